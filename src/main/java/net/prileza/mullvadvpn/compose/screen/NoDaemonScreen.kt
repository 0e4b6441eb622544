/*
 * Tells the user the VPN service is not running and offers retry or settings; NoDaemon wires the
 * buttons, and d starts the daemon held by MainActivity.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import destinations.SettingsDestination
import net.prileza.mullvadvpn.MainActivity

@Composable
fun NoDaemon(navigator: f3.d_2) {
    val context = LocalContext.current
    NoDaemonScreen(ContextDispatcher(context, 1), ScreenFactoryDispatcher(navigator, 19))
}

@Composable
fun NoDaemonScreen(onTryAgainClick: () -> Any?, onSettingsClick: () -> Any?) = ScreenColumn("No VPN service") {
    Text("The VPN service is not running.")
    Action("Try again", onTryAgainClick)
    SecondaryAction("Settings", onSettingsClick)
}

/**
 * The context must be a MainActivity, or the cast throws before any start is attempted.
 */
fun d(context: Context): Any = (context as MainActivity).daemon.start()

@JvmName("navigateToSettings")
fun noDaemonNavigateToSettings(navigator: f3.d_2): Any = navigator.navigate(SettingsDestination)
