/*
 * Shows the details of one API access method. The destination reads the id from its navigation
 * arguments, finds that setting in the daemon's list and passes it to the stateless
 * ApiAccessMethodDetailsScreen, along with whether it is the method in use. The buttons call the
 * daemon to enable, use, test or remove the method, or navigate to the editor. When the editor
 * returns, resultRecipient shows a Saved snackbar.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import destinations.*
import kotlinx.coroutines.*
import net.prileza.mullvadvpn.compose.state.ApiAccessMethodDetailsUiState
import net.prileza.mullvadvpn.daemon

@Composable
fun recomposeApiAccessMethodDetailsDestination(navigator: f3.d_2, resultRecipient: g3.i<EditApiAccessMethodDestination, Boolean>, flags: Int): Any {
    val daemon = daemon
    // The !! throws if the navigation arguments carry no id.
    val id = navArgs(ApiAccessMethodDetailsDestination, navigator)!!
    val hostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Only g3.d_2.Value results show Saved, whatever Boolean they hold, and any other result shows
    // nothing.
    resultRecipient.onNavResult { if (it is g3.d_2.Value) scope.launch { hostState.showSnackbar("Saved") } else Unit }
    // When no method in the current list has this id, composition returns without drawing
    // anything.
    val method = daemon.apiAccessMethods.collectAsState().value.find { it.id == id } ?: return Unit
    ApiAccessMethodDetailsScreen(
        ApiAccessMethodDetailsUiState(method, daemon.currentApiAccessMethod.collectAsState().value == id),
        hostState,
        { navigator.navigate(EditApiAccessMethodDestination(it), SingleArgDispatcher(0).cast()) },
        { daemon.setApiAccessMethodEnabled(id, it) },
        { daemon.useApiAccessMethod(id) },
        { scope.launch { hostState.showSnackbar(if (withContext(Dispatchers.IO) { daemon.testApiAccessMethod(method) }) "API reachable" else "API unreachable") } },
        { navigator.popBackStack().also { daemon.removeApiAccessMethod(id) } },
        { navigator.popBackStack() },
    )
    return Unit
}

@Composable
fun ApiAccessMethodDetailsScreen(
    state: ApiAccessMethodDetailsUiState,
    hostState: SnackbarHostState,
    onEditMethodClick: (String) -> Any?,
    onEnableChange: (Boolean) -> Any?,
    onUseClick: () -> Any?,
    onTestClick: () -> Any?,
    onDeleteClick: () -> Any?,
    onBackClick: () -> Any?,
) = ScreenColumn(state.method.name, hostState) {
    val method = state.method
    // The address line, Edit and Delete exist only for custom kinds, so built-in kinds can only be
    // toggled, used or tested.
    if (method.kind.isCustom) Text("${method.kind} ${method.server}:${method.port}")
    if (method.kind.isCustom) Action("Edit method", CapturedCallDispatcher(0, onEditMethodClick, state))
    SwitchRow("Enable method", method.enabled, onEnableChange)
    // A current method shows In use. Otherwise, Use appears only when the method is enabled, so a
    // disabled method can't be selected here.
    if (state.isCurrent) Text("In use") else if (method.enabled) Action("Use method", onUseClick)
    Action("Test method", onTestClick)
    if (method.kind.isCustom) SecondaryAction("Delete method", onDeleteClick)
    SecondaryAction("Back", onBackClick)
}

/**
 * Hands the method's id to the editor callback and turns a null result into Unit.
 */
fun editMethod(onEditMethodClick: (String) -> Any?, state: ApiAccessMethodDetailsUiState): Any = onEditMethodClick(state.method.id) ?: Unit

/**
 * Sets launchSingleTop on the editor's navigation options.
 */
fun editMethodNavOptions(options: f3.c_2): Any = Unit.also { options.launchSingleTop = true }

@JvmName("e")
fun apiAccessMethodOnUseClick(): Any = Unit
@JvmName("m")
fun apiAccessMethodOnTestClick(): Any = Unit
@JvmName("k")
fun apiAccessMethodOnDeleteClick(): Any = Unit
@JvmName("j")
fun apiAccessMethodOnBackClick(): Any = Unit
