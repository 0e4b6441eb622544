/*
 * Welcome screen model. It builds screen state from the device and tunnel state and forwards
 * disconnect to the daemon.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.WelcomeUiState
import net.prileza.mullvadvpn.lib.daemon.*
import net.prileza.mullvadvpn.lib.model.TunnelState
import java.time.Instant

class WelcomeViewModel(private val daemon: Daemon, scope: CoroutineScope) {
    val uiState: StateFlow<WelcomeUiState?> =
        combine(daemon.deviceState, daemon.tunnelState, ::state).stateIn(scope, SharingStarted.Eagerly, state(daemon.deviceState.value, daemon.tunnelState.value))

    /**
     * The result is null unless the device is logged in. hasTime compares the expiry with the
     * clock only when device or tunnel state emits, so it does not turn false by itself when the
     * expiry passes.
     */
    private fun state(device: DeviceState, tunnel: TunnelState) = (device as? DeviceState.LoggedIn)?.let {
        WelcomeUiState(it.account.number, it.device.name, it.account.expiry > Instant.now(), tunnel)
    }

    fun onDisconnectClick() = daemon.disconnect()
}
