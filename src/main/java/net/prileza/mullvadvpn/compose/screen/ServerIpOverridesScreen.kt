/*
 * Shows how many server IP overrides the daemon holds and lets the user import more, either from a
 * picked file or from text returned by another destination, or clear them all. ServerIpOverrides
 * connects daemon state, navigation results and a file launcher to callbacks.
 * ServerIpOverridesScreen draws only from the values it is given. Both import sources go through
 * one import lambda, which asks the daemon to import and then reports the outcome in a snackbar. A
 * remembered sheet flag switches the single Import button into file, text and cancel choices.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import destinations.*
import kotlinx.coroutines.launch
import net.prileza.mullvadvpn.activity
import net.prileza.mullvadvpn.daemon

@Composable
fun ServerIpOverrides(
    navigator: f3.d_2,
    importRecipient: g3.i<ImportOverridesByTextDestination, String>,
    clearRecipient: g3.i<ClearServerIpOverridesDestination, Boolean>,
) {
    val daemon = daemon
    val activity = activity
    val hostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // importServerIpOverrides reports whether anything was taken in. showSnackbar suspends until
    // the snackbar is dismissed, so it is launched in the remembered scope rather than called
    // here.
    val import = { text: String ->
        val imported = daemon.importServerIpOverrides(text)
        scope.launch { hostState.showSnackbar(if (imported) "Overrides imported" else "Nothing imported: the overrides are not valid") }
    }
    // A text result is imported exactly like a file's contents. Any other result kind does
    // nothing.
    importRecipient.onNavResult { if (it is g3.d_2.Value) import(it.value) else Unit }
    // Only a Value carrying true clears the overrides. A false answer or any other result keeps
    // them.
    clearRecipient.onNavResult { if (it is g3.d_2.Value && it.value) daemon.clearServerIpOverrides() else Unit }
    // The launcher is remembered so recomposition does not recreate it. The picked document is
    // read whole as text, and use closes the reader before the import runs.
    val launcher = remember { d.h_2(activity) { uri -> import(activity.contentResolver.openInputStream(uri)!!.reader().use { it.readText() }) } }
    // False means the Import button shows; true means the three choices show. The flag lasts
    // across recompositions but not beyond this composition.
    val sheet = remember { mutableStateOf(false) }
    val onVisibilityChange = ImportOverridesTextLambda(sheet, 1)
    ServerIpOverridesScreen(
        daemon.serverIpOverrides.collectAsState().value.size, hostState, sheet.value, onVisibilityChange,
        ArgumentThunkDispatcher(navigator, 1),
        SingleViewModelDispatcher(launcher, 1),
        ScreenFactoryDispatcher(navigator, 28),
        { navigator.navigate(ClearServerIpOverridesDestination) },
        SingleCallbackDispatcher(onVisibilityChange, 7),
    )
}

@Composable
fun ServerIpOverridesScreen(
    count: Int,
    hostState: SnackbarHostState,
    sheetVisible: Boolean,
    onVisibilityChange: (Boolean) -> Any?,
    onBackClick: () -> Any?,
    onImportByFileClick: () -> Any?,
    onImportByTextClick: () -> Any?,
    onClearClick: () -> Any?,
    onImportClick: () -> Any?,
) = ScreenColumn("Server IP overrides", hostState) {
    Text("Overrides active: $count")
    // While the sheet is open, each choice first closes it with onVisibilityChange(false) and then
    // runs its own action.
    if (sheetVisible) {
        Action("Import via file") { onVisibilityChange(false); onImportByFileClick() }
        Action("Import via text") { onVisibilityChange(false); onImportByTextClick() }
        SecondaryAction("Cancel") { onVisibilityChange(false) }
    } else {
        Action("Import", onImportClick)
    }
    // Clear is offered only when at least one override is active, so a count of 0 hides it.
    if (count > 0) SecondaryAction("Clear overrides", onClearClick)
    SecondaryAction("Back", onBackClick)
}

@Composable
fun recomposeServerIpOverridesDestination(
    navigator: f3.d_2,
    firstRecipient: g3.i<ImportOverridesByTextDestination, String>,
    secondRecipient: g3.i<ClearServerIpOverridesDestination, Boolean>,
    flags: Int,
): Any {
    ServerIpOverrides(navigator, firstRecipient, secondRecipient)
    return Unit
}

fun n(navigator: f3.d_2): Any = navigator.popBackStack()

fun navigateToImportByText(navigator: f3.d_2): Any = navigator.navigate(ImportOverridesByTextDestination)

/**
 * Calls the given callback with true and returns its result.
 */
fun l(callbackInput: (Boolean) -> Any?): Any? = callbackInput(true)

/**
 * Passes the JSON MIME type to launch.
 */
fun k(launcher: d.h_2): Any = launcher.launch("application/json")

/**
 * Writing the state recomposes its readers; ServerIpOverrides passes sheet.value on as
 * sheetVisible.
 */
fun onVisibilityChange(state: MutableState<Boolean>, visible: Boolean): Any {
    state.value = visible
    return Unit
}

object ServerIpOverridesPreview {
    @JvmStatic fun g(): Any = Unit
    @JvmStatic fun a(): Any = Unit
    @JvmStatic fun c(): Any = Unit
    @JvmStatic fun e(): Any = Unit
    @JvmStatic fun f(): Any = Unit
}
