/*
 * Holds the connect screen's tunnel state and selected-location name, and derives the location to
 * show: none while disconnected, otherwise the tunnel's own location.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.*

data class ConnectUiState(val tunnelState: TunnelState, val selectedLocation: String) {
    val location: GeoIpLocation?
        get() = when (tunnelState) {
            is TunnelState.Connecting -> tunnelState.location
            is TunnelState.Connected -> tunnelState.location
            TunnelState.Disconnected -> null
        }
}
