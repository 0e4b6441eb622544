/*
 * VPN settings model. It mirrors the daemon's settings as screen state, applies changes as
 * functions of the current settings, and validates DNS server entries before saving them.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState
import net.prileza.mullvadvpn.lib.daemon.Daemon
import net.prileza.mullvadvpn.lib.model.*

class VpnSettingsViewModel(private val daemon: Daemon, scope: CoroutineScope) {
    val uiState: StateFlow<VpnSettingsUiState> =
        daemon.settings.map(::VpnSettingsUiState).stateIn(scope, SharingStarted.Eagerly, VpnSettingsUiState(daemon.settings.value))

    fun set(change: (Settings) -> Settings) = daemon.setSettings(change)

    // Saves an address at index, replacing the entry there or appending when index is at or past
    // the end. It is refused when the address is not an IP or is already listed at another index.
    // With [A, B]: saving B at 0 fails, saving A at 0 passes, and saving C at 2 appends.
    fun onDnsServerSave(index: Int, address: String): Boolean {
        val servers = daemon.settings.value.dnsServers
        if (!isIpAddress(address) || servers.withIndex().any { it.value == address && it.index != index }) return false
        set { it.copy(dnsServers = if (index < servers.size) servers.toMutableList().also { list -> list[index] = address } else servers + address) }
        return true
    }
}
