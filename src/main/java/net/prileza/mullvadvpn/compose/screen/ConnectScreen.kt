/*
 * Drives the main connect screen. The destination creates a ConnectViewModel from the daemon and a
 * composition-bound scope, passes its uiState to ConnectScreen, and turns a true result from
 * ConnectResultDestination into a connect call. ConnectScreen derives every label and button from
 * the current tunnel state. It also keeps a local expanded flag that the header and the
 * connection-details block share. w and g map a Boolean to the view model's connect, disconnect or
 * reconnect calls, and h and c run a toggle only when the state allows it.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import destinations.*
import net.prileza.mullvadvpn.compose.state.ConnectUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.ConnectViewModel

/**
 * Entry and exit addresses of a connected tunnel, shown only while the details are expanded.
 */
data class ConnectionDetails(val inAddress: String, val outAddress: String)

@Composable
fun Connect(navigator: f3.d_2, resultRecipient: g3.i<ConnectResultDestination, Boolean>) = Content(ScreenContentLambda(navigator, resultRecipient, 0, 2))

@Composable
fun recomposeConnectDestination(navigator: f3.d_2, resultRecipient: g3.i<ConnectResultDestination, Boolean>, flags: Int): Any {
    val daemon = daemon
    val scope = rememberCoroutineScope()
    /**
     * remember keeps one view model across recompositions. Its scope comes from
     * rememberCoroutineScope, which is cancelled when this destination leaves composition.
     */
    val viewModel = remember { ConnectViewModel(daemon, scope) }
    /**
     * Only a Value result holding true starts a connection; false and any other result do nothing.
     */
    resultRecipient.onNavResult { result -> if (result is g3.d_2.Value && result.value) viewModel.onConnectClick() else Unit }
    ConnectScreen(
        viewModel.uiState.collectAsState(),
        ConnectToggleDispatcher(viewModel, 0),
        ConnectToggleDispatcher(viewModel, 1),
        ScreenFactoryDispatcher(navigator, 10),
        ScreenFactoryDispatcher(navigator, 11),
        ScreenFactoryDispatcher(navigator, 9),
    )
    return Unit
}

@Composable
fun ConnectScreen(
    state: State<ConnectUiState>,
    onConnectClick: (Boolean) -> Any?,
    onCancelOrReconnectClick: (Boolean) -> Any?,
    onAccountClick: () -> Any?,
    onSelectLocationClick: () -> Any?,
    onSettingsClick: () -> Any?,
) {
    // The expanded flag is local UI state shared by the header and the details. It resets to
    // collapsed whenever ConnectScreen leaves composition.
    var expanded by remember { mutableStateOf(false) }
    val onToggleDetails = ModifiedThunkDispatcher({ expanded = !expanded }, state, 0)
    val uiState = state.value
    val tunnel = uiState.tunnelState
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Content(ConnectContentDispatcher(uiState, uiState.location, expanded, onToggleDetails, 0, 1))
        // Only the Connected state is read for the hostname and addresses, so the details block is
        // absent while Disconnected or Connecting.
        if (tunnel is TunnelState.Connected) {
            // listOfNotNull drops a missing hostname, which can leave the relay line empty. The
            // details reuse the same toggle thunk through a second wrapper.
            Content(ConnectContentDispatcher(listOfNotNull(tunnel.location.hostname), ConnectionDetails(tunnel.inAddress, tunnel.outAddress), expanded, ModifiedThunkDispatcher(onToggleDetails.thunk, state, 1), 0, 0))
        }
        SecondaryAction(uiState.selectedLocation, onSelectLocationClick)
        // One button serves both directions. It passes true only when Disconnected, so Connecting
        // and Connected both show Disconnect.
        Button({ onConnectClick(tunnel == TunnelState.Disconnected) }, Modifier.fillMaxWidth()) {
            Text(if (tunnel == TunnelState.Disconnected) "Connect" else "Disconnect")
        }
        // The second button appears in every state except Disconnected. It passes true and reads
        // Cancel only while Connecting, and otherwise reads Reconnect.
        if (tunnel != TunnelState.Disconnected) {
            OutlinedButton({ onCancelOrReconnectClick(tunnel is TunnelState.Connecting) }, Modifier.fillMaxWidth()) {
                Text(if (tunnel is TunnelState.Connecting) "Cancel" else "Reconnect")
            }
        }
        SecondaryAction("Account", onAccountClick)
        SecondaryAction("Settings", onSettingsClick)
    }
}

@Composable
fun d(relays: List<String>, details: ConnectionDetails, expanded: Boolean, onToggle: () -> Any?, flags: Int): Any {
    Column(Modifier.clickable { onToggle() }) {
        Text(relays.joinToString(" via "), style = MaterialTheme.typography.titleMedium)
        if (expanded) {
            Text("In " + details.inAddress)
            Text("Out " + details.outAddress)
        }
    }
    return Unit
}

@Composable
fun m(state: ConnectUiState, location: GeoIpLocation?, expanded: Boolean, onToggle: () -> Any?, flags: Int): Any {
    // An exhaustive when over the tunnel state picks the title, so a new TunnelState subtype would
    // stop this compiling until it is handled.
    val title = when (state.tunnelState) {
        TunnelState.Disconnected -> "Unsecured connection"
        is TunnelState.Connecting -> "Creating secure connection"
        is TunnelState.Connected -> "Secure connection"
    }
    Column(Modifier.clickable { onToggle() }) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        // Joins the non-null city and country with ", " and adds an up arrow when expanded or a
        // down arrow when collapsed. A null city with country Sweden gives "Sweden ▼", and a null
        // location shows only the title.
        if (location != null) Text(listOfNotNull(location.city, location.country).joinToString(", ") + if (expanded) " ▲" else " ▼")
    }
    return Unit
}

/**
 * true connects and false disconnects. The main button passes true only from Disconnected.
 */
fun w(viewModel: ConnectViewModel, connect: Boolean): Any =
    if (connect) viewModel.onConnectClick() else viewModel.onDisconnectClick()

/**
 * true cancels by disconnecting and false reconnects. The outlined button passes true only while
 * Connecting.
 */
fun g(viewModel: ConnectViewModel, cancel: Boolean): Any =
    if (cancel) viewModel.onDisconnectClick() else viewModel.onReconnectClick()

/**
 * Reads the state when tapped, not when composed, and runs the toggle only if a location is known.
 * Tapping the header with no location does nothing.
 */
fun h(thunk: () -> Any, state: State<ConnectUiState>): Any = if (state.value.location != null) thunk() else Unit

/**
 * Suppresses the toggle while Connecting and runs it in every other state.
 */
fun c(thunk: () -> Any, state: State<ConnectUiState>): Any =
    if (state.value.tunnelState !is TunnelState.Connecting) thunk() else Unit

fun navigateToAccount(navigator: f3.d_2): Any = navigator.navigate(AccountDestination)

fun navigateToSettings(navigator: f3.d_2): Any = navigator.navigate(SettingsDestination)

fun navigateToSelectLocation(navigator: f3.d_2): Any = navigator.navigate(SelectLocationDestination)

fun u(): Any = Unit
fun n(): Any = Unit
fun z(): Any = Unit
fun p(): Any = Unit
fun o(): Any = Unit
fun y(): Any = Unit
fun b(): Any = Unit
fun a(): Any = Unit
fun j(): Any = Unit
fun q(): Any = Unit
fun f(): Any = Unit
