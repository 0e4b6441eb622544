/*
 * Argument-free "split_tunneling" route using SlideInFromRightTransition; the body only shows the
 * SplitTunneling screen, passing y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.SplitTunneling
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object SplitTunnelingDestination : UnitDestination("split_tunneling", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        SplitTunneling(y0())
    }
}
