/*
 * Lets the user turn split tunneling on and pick installed apps that bypass the VPN.
 * SplitTunneling loads the app list once per composition and hides system apps unless a local
 * toggle is on. It writes every change to daemon settings as a copy of the whole settings value.
 * SplitTunnelingScreen shows the app list only while split tunneling is enabled, and each row adds
 * its package name to the excluded set or removes it.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.lazy.*
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.prileza.mullvadvpn.applist.*
import net.prileza.mullvadvpn.daemon

@Composable
fun SplitTunneling(navigator: f3.d_2) {
    val daemon = daemon
    val context = LocalContext.current
    // Remembered so the installed-app query runs once rather than on every recomposition. Apps
    // installed later appear only after the screen leaves composition and returns.
    val apps = remember { installedApps(context) }
    var showSystemApps by remember { mutableStateOf(false) }
    val settings = daemon.settings.collectAsState().value
    // excludedApps is a set, so adding a package that is already excluded, or removing one that is
    // absent, leaves it unchanged.
    SplitTunnelingScreen(
        settings.splitTunneling, settings.excludedApps, apps.filter { showSystemApps || !it.isSystemApp }, showSystemApps,
        { on -> daemon.setSettings { it.copy(splitTunneling = on) } },
        { showSystemApps = it },
        { app -> daemon.setSettings { it.copy(excludedApps = it.excludedApps + app) } },
        { app -> daemon.setSettings { it.copy(excludedApps = it.excludedApps - app) } },
        { navigator.popBackStack() },
    )
}

@Composable
fun SplitTunnelingScreen(
    enabled: Boolean,
    excludedApps: Set<String>,
    apps: List<AppData>,
    showSystemApps: Boolean,
    onEnableChange: (Boolean) -> Any?,
    onShowSystemAppsChange: (Boolean) -> Any?,
    onExcludeApp: (String) -> Any?,
    onIncludeApp: (String) -> Any?,
    onBackClick: () -> Any?,
) = ScreenColumn("Split tunneling", scroll = false) {
    SwitchRow("Enable", enabled, onEnableChange)
    if (enabled) {
        Text("Checked apps bypass the VPN.")
        SwitchRow("Show system apps", showSystemApps, onShowSystemAppsChange)
        // weight(1f) gives the list the height left between the switches and Back, so Back stays
        // on screen. ScreenColumn gets scroll = false because a lazy list cannot measure inside a
        // vertical scroll of unbounded height.
        LazyColumn(Modifier.weight(1f)) {
            itemsIndexed(apps, PreviewPairDispatcher(8).cast()) { _, app ->
                val excluded = app.packageName in excludedApps
                // Toggles by current membership: an excluded app is included again, and any other
                // app is excluded.
                CheckRow(app.name, excluded) { if (excluded) onIncludeApp(app.packageName) else onExcludeApp(app.packageName) }
            }
        }
    }
    SecondaryAction("Back", onBackClick)
}

/**
 * Returns the package name and ignores the index, so a key stays with its app when filtering
 * shifts positions.
 */
fun appItemKey(index: Int, app: AppData): Any = app.packageName

@JvmName("onBackClick")
fun splitTunnelingOnBackClick(): Any = Unit
fun onEnableChange(enabled: Boolean): Any = Unit
fun onShowSystemAppsChange(show: Boolean): Any = Unit
fun onExcludeApp(packageName: String): Any = Unit
fun onIncludeApp(packageName: String): Any = Unit
