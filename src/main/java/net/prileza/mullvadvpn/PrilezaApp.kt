/*
 * Builds the navigation host and keeps it on the screen that startOf picks from daemon state.
 * PrilezaApp watches whether the daemon runs, the disclaimer flag and the device state, recomputes
 * the start when any of them changes, and navigates there if the current route differs.
 */
package net.prileza.mullvadvpn

import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import destinations.*
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.lib.daemon.*
import java.time.Instant

/**
 * The cast holds only inside content set by MainActivity; any other context throws
 * ClassCastException.
 */
val activity: MainActivity
    @Composable get() = LocalContext.current as MainActivity

val daemon: Daemon
    @Composable get() = activity.daemon

/**
 * Order matters: a stopped daemon wins over everything, then an unaccepted disclaimer. For
 * example, running, accepted and LoggedIn with an expiry in the past and a number other than
 * daemon.newAccount gives OutOfTimeDestination.
 */
private fun startOf(daemon: Daemon, privacyDisclaimerAccepted: Boolean): i3.k_2 {
    val device = daemon.deviceState.value
    return when {
        !daemon.isRunning.value -> NoDaemonDestination
        !privacyDisclaimerAccepted -> PrivacyDisclaimerDestination
        device is DeviceState.LoggedIn -> when {
            device.account.expiry > Instant.now() -> ConnectDestination
            device.account.number == daemon.newAccount -> WelcomeDestination
            else -> OutOfTimeDestination
        }
        device == DeviceState.Revoked -> DeviceRevokedDestination
        device is DeviceState.DeviceLimit -> DeviceListDestination
        else -> LoginDestination
    }
}

private val destinations = listOf<i3.a_2>(
    PrivacyDisclaimerDestination, LoginDestination, CreateAccountConfirmationDestination, WelcomeDestination,
    OutOfTimeDestination, ConnectDestination, AccountDestination, RedeemVoucherDestination, PaymentDestination,
    DeviceInfoDestination, DeviceListDestination, RemoveDeviceConfirmationDestination, DeviceRevokedDestination,
    NoDaemonDestination, SettingsDestination, SelectLocationDestination, FilterDestination, CustomListsDestination,
    CreateCustomListDestination, CustomListLocationsDestination, DiscardChangesDestination, EditCustomListDestination,
    EditCustomListNameDestination, DeleteCustomListDestination, VpnSettingsDestination, ContentBlockersInfoDestination,
    CustomDnsInfoDestination, DaitaConfirmationDestination, WireguardCustomPortDestination, WireguardPortInfoDestination,
    ShadowsocksSettingsDestination, Udp2TcpSettingsDestination, AutoConnectAndLockdownModeDestination, SplitTunnelingDestination,
    ServerIpOverridesDestination, ImportOverridesByTextDestination, ClearServerIpOverridesDestination,
    ApiAccessListDestination, ApiAccessMethodInfoDestination, ApiAccessMethodDetailsDestination, EditApiAccessMethodDestination,
    ReportProblemDestination, ReportProblemNoEmailDestination, ViewLogsDestination, AppInfoDestination, ChangelogDestination,
)

@Composable
fun PrilezaApp() {
    val daemon = daemon
    val navController = rememberNavController()
    val running = daemon.isRunning.collectAsState().value
    val accepted = activity.privacyDisclaimerAccepted.value
    // Keys on the account number instead of the whole LoggedIn value, so other account changes
    // such as expiry do not recompute the start on their own; startOf rereads deviceState itself.
    val device = daemon.deviceState.collectAsState().value.let { if (it is DeviceState.LoggedIn) it.account.number else it }
    val start = remember(running, accepted, device) { startOf(daemon, accepted) }
    // remember { start } fixes the graph's start from the first composition; later starts are
    // reached through the effect below.
    i3.NavHost(navController, remember { start }, destinations)
    LaunchedEffect(start) {
        // The effect also runs on first composition, and the route check avoids navigating to the
        // screen already shown.
        if (navController.currentDestination?.route != start.getRoute()) {
            f3.d_2(navController).navigate(start, SingleArgDispatcher(7).cast())
        }
    }
}
