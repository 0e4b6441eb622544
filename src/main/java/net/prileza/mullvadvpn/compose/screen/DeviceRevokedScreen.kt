/*
 * Shown when this device has been removed from the account: a message and one button to go to
 * login. The button is wired to a navigator dispatcher in the app and to a placeholder in the
 * preview.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import destinations.LoginDestination

@Composable
fun DeviceRevoked(navigator: f3.d_2) = DeviceRevokedScreen(ScreenFactoryDispatcher(navigator, 16))

@Composable
fun DeviceRevokedScreen(onGoToLoginClick: () -> Any?) = ScreenColumn("Device is inactive") {
    Text("This device was removed from the account. To connect again, sign in again.")
    Action("Go to login", onGoToLoginClick)
}

@Composable
fun PreviewDeviceRevokedScreen() = DeviceRevokedScreen(PreviewDispatcher(19))

@JvmName("navigateToLogin")
fun deviceRevokedNavigateToLogin(navigator: f3.d_2): Any = navigator.navigateAsStart(LoginDestination)

fun d(): Any = Unit
@JvmName("c")
fun deviceRevokedC(): Any = Unit
