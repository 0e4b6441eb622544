/*
 * Tunnel phases. Disconnected carries nothing, connecting knows its location, and connected also
 * knows its in and out addresses.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface TunnelState {
    data object Disconnected : TunnelState

    data class Connecting(val location: GeoIpLocation) : TunnelState

    data class Connected(val location: GeoIpLocation, val inAddress: String, val outAddress: String) : TunnelState
}
