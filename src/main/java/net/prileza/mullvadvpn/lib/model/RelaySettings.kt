package net.prileza.mullvadvpn.lib.model

data class RelaySettings(val relayConstraints: RelayConstraints) {
    companion object
}

data class RelayConstraints(val location: RelayItemId)
