/*
 * Builds the settings menu. Settings checks whether the daemon reports a logged-in device and
 * derives a SettingsUiState from that and from how the app was installed. It passes that state
 * with navigation callbacks to SettingsScreen, which only draws rows. VPN settings and split
 * tunneling appear only for a logged-in device. The update row opens either a store page or a
 * download page, depending on whether the install came from STORE_PACKAGE.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.*
import android.net.Uri
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import destinations.*
import net.prileza.mullvadvpn.compose.state.SettingsUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.DeviceState

/**
 * Installer package name that appSettingsUiState compares against to set isPlayBuild.
 */
const val STORE_PACKAGE = "com.android.vending"
/**
 * Page that j opens when the app was not installed through STORE_PACKAGE.
 */
const val DOWNLOAD_URL = "https://localhost/download"

@Composable
fun Settings(navigator: f3.d_2) {
    val context = LocalContext.current
    // Collecting the flow recomposes this screen whenever device state changes, so the menu
    // follows login and logout.
    val loggedIn = daemon.deviceState.collectAsState().value is DeviceState.LoggedIn
    val state = appSettingsUiState(context, loggedIn)
    SettingsScreen(
        state,
        { navigator.navigate(VpnSettingsDestination) },
        { navigator.navigate(SplitTunnelingDestination) },
        ContextDispatcher(context, 2),
        CapturedCallDispatcher(13, context, state),
        { navigator.navigate(ApiAccessListDestination) },
        { navigator.navigate(ReportProblemDestination) },
        { navigator.navigate(AppInfoDestination) },
        SingleThunkDispatcher({ navigator.popBackStack() }, 4),
    )
}

@Composable
fun SettingsScreen(
    state: SettingsUiState,
    onVpnSettingsClick: () -> Any?,
    onSplitTunnelingClick: () -> Any?,
    onSystemVpnSettingsClick: () -> Any?,
    onUpdateClick: () -> Any?,
    onApiAccessClick: () -> Any?,
    onReportProblemClick: () -> Any?,
    onAppInfoClick: () -> Any?,
    onBackClick: () -> Any?,
) = ScreenColumn("Settings") {
    if (state.isLoggedIn) {
        Action("VPN settings", onVpnSettingsClick)
        Action("Split tunneling", onSplitTunnelingClick)
    }
    Action("System VPN settings", onSystemVpnSettingsClick)
    Action("API access", onApiAccessClick)
    Action("Report a problem", onReportProblemClick)
    Action("App info", onAppInfoClick)
    Action("Get the latest version", onUpdateClick)
    SecondaryAction("Back", onBackClick)
}

/**
 * isPlayBuild is true only when the reported installer equals STORE_PACKAGE. A null installer
 * name, as for an unknown source, compares unequal and gives false.
 */
fun appSettingsUiState(context: Context, isLoggedIn: Boolean) =
    SettingsUiState(isLoggedIn, context.packageManager.getInstallerPackageName(context.packageName) == STORE_PACKAGE)

fun j(context: Context, state: SettingsUiState): Any {
    // A play build gets a market-scheme details URI built from this app's package name; every
    // other build gets DOWNLOAD_URL.
    val page = if (state.isPlayBuild) "market://details?id=" + context.packageName else DOWNLOAD_URL
    // ACTION_VIEW lets the system choose a handler. startActivity throws ActivityNotFoundException
    // when no handler exists.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
    return Unit
}

fun l(context: Context): Any = a(context)

fun b(source: () -> Any?): Any? = source()

fun onVpnSettingsClick(): Any = Unit
fun onSplitTunnelingClick(): Any = Unit
fun onReportProblemClick(): Any = Unit
fun onApiAccessClick(): Any = Unit
fun onAppInfoClick(): Any = Unit
fun onBackClick(): Any = Unit
