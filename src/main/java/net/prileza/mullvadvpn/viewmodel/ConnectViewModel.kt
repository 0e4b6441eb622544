/*
 * Connect screen model. It combines the daemon's tunnel state, relay constraints and custom lists
 * into one ConnectUiState, and it forwards the connect, disconnect and reconnect actions to the
 * daemon.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.ConnectUiState
import net.prileza.mullvadvpn.lib.daemon.Daemon
import net.prileza.mullvadvpn.lib.model.RelayItemId

class ConnectViewModel(private val daemon: Daemon, scope: CoroutineScope) {
    /**
     * The lambda ignores the custom lists value, but each emission re-runs it, so a renamed list
     * that is the selected location shows its new name. Sharing starts eagerly with an initial
     * value built from the current values, so uiState.value is ready before the first emission.
     */
    val uiState: StateFlow<ConnectUiState> =
        combine(daemon.tunnelState, daemon.relayConstraints, daemon.customLists) { tunnel, constraints, _ -> ConnectUiState(tunnel, nameOf(constraints.location)) }
            .stateIn(scope, SharingStarted.Eagerly, ConnectUiState(daemon.tunnelState.value, nameOf(daemon.relayConstraints.value.location)))

    /**
     * Gives an empty string when the daemon knows no item for the id.
     */
    private fun nameOf(id: RelayItemId) = daemon.relayItem(id)?.name.orEmpty()

    fun onConnectClick() = daemon.connect()

    fun onDisconnectClick() = daemon.disconnect()

    fun onReconnectClick() = daemon.reconnect()
}
