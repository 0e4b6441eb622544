package net.prileza.mullvadvpn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import destinations.ConnectDestination
import net.prileza.mullvadvpn.compose.screen.`PrilezaAppKt$PrilezaApp$3$1$1`
import net.prileza.mullvadvpn.lib.daemon.Daemon

/** The daemon stand-in that MainActivity built. */
val daemon: Daemon
    @Composable get() = (LocalContext.current as MainActivity).daemon

/** Where the daemon's state says the app belongs. */
private fun startOf(daemon: Daemon): i3.k_2 = ConnectDestination

@Composable
fun PrilezaApp() {
    val daemon = daemon
    val navController = rememberNavController()
    val start = startOf(daemon)
    i3.NavHost(navController, remember { start }, listOf(ConnectDestination))
    LaunchedEffect(start) {
        if (navController.currentDestination?.route != start.getRoute()) {
            f3.d_2(navController).navigate(start) { `PrilezaAppKt$PrilezaApp$3$1$1`.a(this) }
        }
    }
}
