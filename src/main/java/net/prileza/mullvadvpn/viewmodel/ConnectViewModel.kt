package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.prileza.mullvadvpn.compose.state.ConnectUiState
import net.prileza.mullvadvpn.lib.daemon.Daemon
import net.prileza.mullvadvpn.lib.model.RelayItemId

class ConnectViewModel(private val daemon: Daemon, scope: CoroutineScope) {
    val uiState: StateFlow<ConnectUiState> =
        combine(daemon.tunnelState, daemon.selectedLocation) { tunnel, location -> ConnectUiState(tunnel, nameOf(location)) }
            .stateIn(scope, SharingStarted.Eagerly, ConnectUiState(daemon.tunnelState.value, nameOf(daemon.selectedLocation.value)))

    private fun nameOf(id: RelayItemId) = daemon.relayList
        .flatMap { country -> listOf(country) + country.cities + country.cities.flatMap { it.relays } }
        .first { it.id == id }.name

    fun onConnectClick() = daemon.connect()

    fun onDisconnectClick() = daemon.disconnect()

    fun onReconnectClick() = daemon.reconnect()
}
