/*
 * Explains that auto-connect and lockdown are set in Android's own VPN settings and offers a
 * button that opens them. The stateful entry point supplies a context-based callback and a back
 * callback to the stateless screen, and the preview renders the same screen with placeholder
 * callbacks.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.*
import android.provider.Settings
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun AutoConnectAndLockdownMode(navigator: f3.d_2) {
    val context = LocalContext.current
    AutoConnectAndLockdownModeScreen(ContextDispatcher(context, 0), ScreenFactoryDispatcher(navigator, 8))
}

@Composable
fun AutoConnectAndLockdownModeScreen(onGoToVpnSettingsClick: () -> Any?, onBackClick: () -> Any?) = ScreenColumn("Auto-connect & lockdown mode") {
    Text("Android starts the VPN with the device and blocks traffic outside it: turn on \"Always-on VPN\" and \"Block connections without VPN\" for this app in the system's VPN settings.")
    Action("Go to VPN settings", onGoToVpnSettingsClick)
    SecondaryAction("Back", onBackClick)
}

@Composable
fun PreviewAutoConnectAndLockdownModeScreen() = AutoConnectAndLockdownModeScreen(PreviewThunkDispatcher(0), PreviewThunkDispatcher(29))

/**
 * Opens the system VPN settings with Settings.ACTION_VPN_SETTINGS and returns Unit, which fits the
 * () -> Any? callback shape the screen takes.
 */
fun a(context: Context): Any {
    context.startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
    return Unit
}

@JvmName("navigateBack")
fun autoConnectNavigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

@JvmName("i")
fun autoConnectOnBackClick(): Any = Unit

fun autoConnectOnGoToVpnSettingsClick(): Any = Unit
