/*
 * Declares the argument-free "api_access_list" route with SlideInFromRightTransition, whose body
 * only shows the ApiAccessList screen given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.ApiAccessList
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ApiAccessListDestination : UnitDestination("api_access_list", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        ApiAccessList(y0())
    }
}
