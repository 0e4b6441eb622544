/*
 * Route "edit_custom_list/{customListId}" with SlideInFromRightTransition. EditCustomList gets
 * h.value as the id, the a.a_2.W value for CustomListsResultNavType, and a K3.a_2.M value for
 * DeleteCustomListDestination with that same type, which is what DeleteCustomList sends back.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.CustomListsResultNavType
import net.prileza.mullvadvpn.compose.screen.EditCustomList
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition
import net.prileza.mullvadvpn.lib.model.CustomListId

object EditCustomListDestination : CustomListIdDestination("edit_custom_list") {
    val style = SlideInFromRightTransition

    override fun a(): i3.h_2 = style

    @Composable
    override fun H4.a_2<CustomListId>.b() {
        EditCustomList(y0(), h.value, a.a_2.W(this, CustomListsResultNavType), K3.a_2.M(z0(), DeleteCustomListDestination::class, CustomListsResultNavType))
    }

    override fun toString() = "EditCustomListDestination"
}
