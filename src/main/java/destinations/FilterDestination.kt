/*
 * Argument-free "filter" route with SlideInFromRightTransition; it only shows the Filter screen
 * given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.Filter
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object FilterDestination : UnitDestination("filter", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Filter(y0())
    }
}
