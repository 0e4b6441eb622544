/*
 * Shows ways to add time to an expired account and leaves the screen once the account has time
 * again. OutOfTime watches device and tunnel state from the daemon, turns voucher and payment
 * results into snackbar messages, and passes navigation and daemon calls to OutOfTimeScreen, which
 * only lays out the actions. Disconnect is offered only while the tunnel is not disconnected.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import destinations.*
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.daemon.DeviceState
import net.prileza.mullvadvpn.lib.model.TunnelState
import java.time.Instant

@Composable
fun OutOfTime(
    navigator: f3.d_2,
    voucherRecipient: g3.i<RedeemVoucherDestination, Boolean>,
    paymentRecipient: g3.i<PaymentDestination, Boolean>,
) {
    val daemon = daemon
    val context = LocalContext.current
    val hostState = remember { SnackbarHostState() }
    // Both recipients share one host, so voucher and payment outcomes appear in the same snackbar
    // slot.
    voucherRecipient.showTimeResult(hostState)
    paymentRecipient.showTimeResult(hostState)
    val device = daemon.deviceState.collectAsState().value
    // Expiry is compared with the clock on each recomposition, so time passing alone does not flip
    // this; a new device state does.
    val hasTime = device is DeviceState.LoggedIn && device.account.expiry > Instant.now()
    // Keyed on hasTime, the effect reruns when it changes and acts only on true, including on
    // first composition when time is already available.
    LaunchedEffect(hasTime) { if (hasTime) ScreenFactoryDispatcher(navigator, 23)() }
    OutOfTimeScreen(
        daemon.tunnelState.collectAsState().value, hostState,
        { daemon.disconnect() },
        { openAccountPage(context) },
        ScreenFactoryDispatcher(navigator, 22),
        ScreenFactoryDispatcher(navigator, 20),
        ScreenFactoryDispatcher(navigator, 21),
        { navigator.navigate(PaymentDestination) },
    )
}

@Composable
fun OutOfTimeScreen(
    tunnelState: TunnelState,
    hostState: SnackbarHostState,
    onDisconnectClick: () -> Any?,
    onSitePaymentClick: () -> Any?,
    onRedeemVoucherClick: () -> Any?,
    onSettingsClick: () -> Any?,
    onAccountClick: () -> Any?,
    onPurchaseClick: () -> Any?,
) = ScreenColumn("Out of time", hostState) {
    Text("You have no more VPN time left on this account. Add time to go on using the VPN.")
    if (tunnelState != TunnelState.Disconnected) Action("Disconnect", onDisconnectClick)
    Action("Buy more time", onPurchaseClick)
    Action("Pay on website", onSitePaymentClick)
    Action("Redeem voucher", onRedeemVoucherClick)
    SecondaryAction("Account", onAccountClick)
    SecondaryAction("Settings", onSettingsClick)
}

/**
 * Ignores flags and draws OutOfTime with the same arguments.
 */
@Composable
fun recomposeOutOfTimeDestination(
    navigator: f3.d_2,
    firstRecipient: g3.i<RedeemVoucherDestination, Boolean>,
    secondRecipient: g3.i<PaymentDestination, Boolean>,
    flags: Int,
): Any {
    OutOfTime(navigator, firstRecipient, secondRecipient)
    return Unit
}

fun onDisconnectClick(): Any = Unit
fun onSitePaymentClick(): Any = Unit
fun onRedeemVoucherClick(): Any = Unit
@JvmName("onSettingsClick")
fun outOfTimeOnSettingsClick(): Any = Unit
fun onAccountClick(): Any = Unit
fun onPurchaseClick(): Any = Unit

@JvmName("navigateToSettings")
fun outOfTimeNavigateToSettings(navigator: f3.d_2): Any = navigator.navigate(SettingsDestination)

@JvmName("navigateToAccount")
fun outOfTimeNavigateToAccount(navigator: f3.d_2): Any = navigator.navigate(AccountDestination)

@JvmName("navigateToRedeemVoucher")
fun outOfTimeNavigateToRedeemVoucher(navigator: f3.d_2): Any = navigator.navigate(RedeemVoucherDestination)

/**
 * Uses navigateAsStart rather than plain navigate, unlike the other helpers here.
 */
fun navigateToConnect(navigator: f3.d_2): Any = navigator.navigateAsStart(ConnectDestination)
