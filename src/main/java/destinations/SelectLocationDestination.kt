/*
 * "select_location" route with SlideInFromRightTransition; SelectLocation gets y0(), an a.a_2.W
 * value, and a K3.a_2.M value for CreateCustomListDestination typed by
 * CreateCustomListResultNavType, matching CreateCustomList's CustomListActionResultData reply.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.CreateCustomListResultNavType
import net.prileza.mullvadvpn.compose.screen.SelectLocation
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object SelectLocationDestination : UnitDestination("select_location", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        SelectLocation(y0(), a.a_2.W(this, d3.a_2.g), K3.a_2.M(z0(), CreateCustomListDestination::class, CreateCustomListResultNavType))
    }
}
