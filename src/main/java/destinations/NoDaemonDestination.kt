/*
 * "no_daemon" route with HomeTransition; startOf returns it whenever daemon.isRunning is false,
 * ahead of every other check.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.NoDaemon
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object NoDaemonDestination : UnitDestination("no_daemon", HomeTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        NoDaemon(y0())
    }
}
