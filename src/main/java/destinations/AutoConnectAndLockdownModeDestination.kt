/*
 * Argument-free "auto_connect_and_lockdown_mode" route with SlideInFromRightTransition; the body
 * only shows AutoConnectAndLockdownMode, passing it y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.AutoConnectAndLockdownMode
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object AutoConnectAndLockdownModeDestination : UnitDestination("auto_connect_and_lockdown_mode", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        AutoConnectAndLockdownMode(y0())
    }
}
