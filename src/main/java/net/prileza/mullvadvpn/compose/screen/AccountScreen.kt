/*
 * Builds the account screen. Account reads the device state from the daemon and builds an
 * AccountUiState from the logged-in account number, device name and expiry. It passes that state,
 * one callback per button, the shared SnackbarHostState and two zero flags to
 * AccountWelcomeContentLambda, and Content renders the result. recomposeAccountScreen takes the
 * same state and callbacks in the same order and lays out the rows and buttons. The navigate
 * helpers each make one navigator call. The snackbar host carries both the copy confirmation and
 * whatever showTimeResult posts for the payment result.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import destinations.*
import kotlinx.coroutines.launch
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.DeviceState
import net.prileza.mullvadvpn.viewmodel.AccountUiState
import java.time.Instant

@Composable
fun Account(navigator: f3.d_2, resultRecipient: g3.i<PaymentDestination, Boolean>) {
    val daemon = daemon
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val hostState = remember { SnackbarHostState() }
    // This runs before the logged-in check below, so the payment result is wired even on
    // compositions that return early.
    resultRecipient.showTimeResult(hostState)
    // Any device state other than LoggedIn ends composition here, and nothing is drawn.
    val device = daemon.deviceState.collectAsState().value as? DeviceState.LoggedIn ?: return
    val content = AccountWelcomeContentLambda(
        AccountUiState(device.account.number, device.device.name, device.account.expiry), hostState,
        { number: String ->
            copyAccountNumber(context, number)
            // showSnackbar suspends until the snackbar is dismissed, so it is launched in the
            // composition's coroutine scope instead of being called inline.
            scope.launch { hostState.showSnackbar("Copied to clipboard") }
        },
        ScreenFactoryDispatcher(navigator, 1),
        ScreenFactoryDispatcher(navigator, 2),
        {
            // The daemon is asked to log out first, then the dispatcher is invoked at once, so one
            // click both signs out and navigates.
            daemon.logout()
            ScreenFactoryDispatcher(navigator, 3)()
        },
        { _: String -> navigator.navigate(DeviceListDestination) },
        ScreenFactoryDispatcher(navigator, 0),
        { navigator.navigate(PaymentDestination) },
        { openAccountPage(context) },
        0, 0,
    )
    Content(content)
}

fun recomposeAccountScreen(
    state: AccountUiState,
    hostState: SnackbarHostState,
    onCopyAccountNumber: (String) -> Any?,
    onRedeemVoucherClick: () -> Any?,
    onDeviceInfoClick: () -> Any?,
    onLogoutClick: () -> Any?,
    onManageDevicesClick: (String) -> Any?,
    onBackClick: () -> Any?,
    onPurchaseClick: () -> Any?,
    onSitePaymentClick: () -> Any?,
    flags: Int,
    defaultFlags: Int,
    composer: Composer,
    changed: Int,
): Any = recompose(composer, changed) {
    ScreenColumn("Account", hostState) {
        // The number row receives the account number, and tapping it hands that same number to
        // onCopyAccountNumber, which copies it and shows the snackbar.
        Content(StringScreenLambda(state.accountNumber, { onCopyAccountNumber(state.accountNumber) }, 0, 0))
        // Expiry is compared with the current instant only when this recomposes. An expiry equal
        // to now already counts as Out of time, and the text does not change by itself as time
        // passes.
        Text(if (state.expiry > Instant.now()) "Paid until " + date(state.expiry) else "Out of time")
        Text("Device name: " + state.deviceName, Modifier.clickable { onDeviceInfoClick() })
        // The account number is passed along here, but the callback Account supplies ignores it
        // and navigates to DeviceListDestination.
        Action("Manage devices") { onManageDevicesClick(state.accountNumber) }
        Action("Buy more time", onPurchaseClick)
        Action("Pay on website", onSitePaymentClick)
        Action("Redeem voucher", onRedeemVoucherClick)
        SecondaryAction("Sign out", onLogoutClick)
        SecondaryAction("Back", onBackClick)
    }
}

@Composable
fun recomposeAccountNumber(text: String, onClick: () -> Any?, flags: Int): Any {
    Text("Account number: $text", Modifier.clickable { onClick() }, style = MaterialTheme.typography.titleMedium)
    return Unit
}

@Composable
fun recomposeAccountDestination(navigator: f3.d_2, resultRecipient: g3.i<PaymentDestination, Boolean>, flags: Int): Any {
    Account(navigator, resultRecipient)
    return Unit
}

fun navigateBack(navigator: f3.d_2): Any = navigator.popBackStack()

fun navigateToRedeemVoucher(navigator: f3.d_2): Any = navigator.navigate(RedeemVoucherDestination)

fun navigateToDeviceInfo(navigator: f3.d_2): Any = navigator.navigate(DeviceInfoDestination)

fun navigateToLogin(navigator: f3.d_2): Any = navigator.navigateAsStart(LoginDestination)

fun l(): Any = Unit
fun c(): Any = Unit
@JvmName("q")
fun accountQ(): Any = Unit
fun i(): Any = Unit
@JvmName("a")
fun accountA(): Any = Unit
fun s(): Any = Unit
fun r(accountNumber: String): Any = Unit
