/*
 * "import_overrides_by_text" route; its result navigator uses importOverridesResultNavType, a
 * ResultNavType<String>, the same type ServerIpOverridesDestination pairs with this destination.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.ImportOverridesByText
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ImportOverridesByTextDestination : UnitDestination("import_overrides_by_text", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        ImportOverridesByText(a.a_2.W(this, NavTypes.importOverridesResultNavType))
    }
}
