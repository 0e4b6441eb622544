/*
 * Shows the welcome screen for an account that has no time yet: the account number, the device
 * name and ways to add time. recomposeWelcomeDestination creates a WelcomeViewModel and a snackbar
 * host, and shows time-added results from the voucher and payment destinations. It composes
 * nothing until the view model has a state, and once that state reports time, an effect runs a
 * navigator-bound action. recomposeWelcomeScreen draws the rows from the callbacks it receives. r
 * navigates to ConnectDestination with an options builder, and onResultEvent makes a pop-up
 * inclusive of its target.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.PopUpToBuilder
import destinations.*
import net.prileza.mullvadvpn.compose.state.WelcomeUiState
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.TunnelState
import net.prileza.mullvadvpn.viewmodel.WelcomeViewModel

@Composable
fun Welcome(
    navigator: f3.d_2,
    voucherRecipient: g3.i<WelcomeResultDestination, Boolean>,
    paymentRecipient: g3.i<WelcomeSecondResultDestination, Boolean>,
) = Content(ScreenContentLambdaSwitch(navigator, voucherRecipient, paymentRecipient, 0, 2))

@Composable
fun recomposeWelcomeDestination(
    navigator: f3.d_2,
    voucherRecipient: g3.i<WelcomeResultDestination, Boolean>,
    paymentRecipient: g3.i<WelcomeSecondResultDestination, Boolean>,
    flags: Int,
): Any {
    val daemon = daemon
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel = remember { WelcomeViewModel(daemon, scope) }
    val hostState = remember { SnackbarHostState() }
    // Both recipients use the same snackbar host, so voucher and payment results appear in one
    // place.
    voucherRecipient.showTimeResult(hostState)
    paymentRecipient.showTimeResult(hostState)
    // A null state returns early, so nothing is drawn until the view model emits its first state.
    val state = viewModel.uiState.collectAsState().value ?: return Unit
    // Keyed on hasTime, so the effect reruns only when that flag changes and acts only when it is
    // true.
    LaunchedEffect(state.hasTime) { if (state.hasTime) ArgumentThunkDispatcher(navigator, 0)() }
    val content = AccountWelcomeContentLambda(
        state, hostState,
        { openAccountPage(context) },
        { navigator.navigate(RedeemVoucherDestination) },
        { navigator.navigate(SettingsDestination) },
        { navigator.navigate(AccountDestination) },
        { number: String -> copyAccountNumber(context, number) },
        { navigator.navigate(PaymentDestination) },
        SingleViewModelDispatcher(viewModel, 3),
        { navigator.navigate(DeviceInfoDestination) },
        0, 0,
    )
    return Content(content)
}

fun recomposeWelcomeScreen(
    state: WelcomeUiState,
    hostState: SnackbarHostState,
    onSitePaymentClick: () -> Any?,
    onRedeemVoucherClick: () -> Any?,
    onSettingsClick: () -> Any?,
    onAccountClick: () -> Any?,
    onCopyAccountNumber: (String) -> Any?,
    onPurchaseClick: () -> Any?,
    onDisconnectClick: () -> Any?,
    onDeviceInfoClick: () -> Any?,
    flags: Int,
    defaultFlags: Int,
    composer: Composer,
    changed: Int,
): Any = recompose(composer, changed) {
    ScreenColumn("Welcome", hostState) {
        Content(ComposeContentDispatcher(state, 0, 0))
        Content(StringScreenLambda(state.accountNumber, { onCopyAccountNumber(state.accountNumber) }, 0, 1))
        // The device name text is itself clickable and opens device info.
        Text("Device name: " + state.deviceName, Modifier.clickable { onDeviceInfoClick() })
        Text("Add time to your account to start using the VPN.")
        // Disconnect shows for every tunnel state other than Disconnected, for example while
        // connecting.
        if (state.tunnelState != TunnelState.Disconnected) Action("Disconnect", onDisconnectClick)
        Action("Buy more time", onPurchaseClick)
        Action("Pay on website", onSitePaymentClick)
        Action("Redeem voucher", onRedeemVoucherClick)
        SecondaryAction("Account", onAccountClick)
        SecondaryAction("Settings", onSettingsClick)
    }
}

@Composable
fun n(state: WelcomeUiState, changedFlags: Int): Any {
    Text("Congrats! Here is your account number. Save it and keep it secret.")
    return Unit
}

@JvmName("recomposeAccountNumber")
@Composable
fun welcomeRecomposeAccountNumber(text: String, onClick: () -> Any?, flags: Int): Any {
    Text(text, Modifier.clickable { onClick() }, style = MaterialTheme.typography.headlineSmall)
    return Unit
}

fun r(navigator: f3.d_2): Any = navigator.navigate(ConnectDestination, VpnSettingsCallbackDispatcher(23).cast())

/**
 * Pops the back stack to the root route, using a builder to configure the pop.
 */
fun onNavigationEvent(options: f3.c_2): Any = options.popUpTo(i3.ROOT_ROUTE, VpnSettingsCallbackDispatcher(24).cast())

fun onResultEvent(popUpTo: PopUpToBuilder): Any {
    // inclusive also removes the target route itself, so the root entry does not stay below the
    // new screen.
    popUpTo.inclusive = true
    return Unit
}

/**
 * Forwards to the view model's disconnect handler and returns its result.
 */
fun o(viewModel: WelcomeViewModel): Any = viewModel.onDisconnectClick()
