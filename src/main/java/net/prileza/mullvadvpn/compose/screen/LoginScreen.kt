/*
 * Handles account login and account creation. Login owns LoginUiState, turns the daemon's login
 * result into navigation or an error message, and starts account creation once the confirmation
 * screen answers yes; LoginScreen only draws the state and forwards clicks.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import destinations.*
import net.prileza.mullvadvpn.compose.state.LoginUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.LoginResult

@Composable
fun Login(navigator: f3.d_2, createAccountRecipient: g3.i<CreateAccountConfirmationDestination, Boolean>) {
    val daemon = daemon
    var state by remember { mutableStateOf(LoginUiState()) }
    // Only a Value result that holds true creates an account; any other result is ignored.
    createAccountRecipient.onNavResult { if (it is g3.d_2.Value && it.value) daemon.createAccount() else Unit }
    LoginScreen(
        state,
        { state = LoginUiState(it) },
        { number ->
            val result = if (number.isBlank()) null else daemon.login(number)
            if (result == LoginResult.TooManyDevices) navigator.navigate(DeviceListDestination)
            state = state.copy(error = if (result == null) "Enter your account number" else if (result == LoginResult.InvalidAccount) "Invalid account number" else null)
        },
        { navigator.navigate(CreateAccountConfirmationDestination) },
        ScreenFactoryDispatcher(navigator, 18),
    )
}

@Composable
fun LoginScreen(
    state: LoginUiState,
    onAccountNumberChange: (String) -> Any?,
    onLoginClick: (String) -> Any?,
    onCreateAccountClick: () -> Any?,
    onSettingsClick: () -> Any?,
) = ScreenColumn("Login") {
    OutlinedTextField(state.accountNumberInput, { onAccountNumberChange(it) }, label = { Text("Account number") }, isError = state.error != null, singleLine = true)
    state.error?.let { ErrorText(it) }
    Action("Log in", CapturedCallDispatcher(10, onLoginClick, state))
    SecondaryAction("Create account", onCreateAccountClick)
    SecondaryAction("Settings", onSettingsClick)
}

fun e(onLoginClick: (String) -> Any?, state: LoginUiState): Any = onLoginClick(state.accountNumberInput) ?: Unit

fun onLoginClick(): Any = Unit
fun onCreateAccountClick(): Any = Unit
fun onSettingsClick(): Any = Unit

@JvmName("navigateToSettings")
fun loginNavigateToSettings(navigator: f3.d_2): Any = navigator.navigate(SettingsDestination)
