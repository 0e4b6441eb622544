/*
 * Route "delete_custom_list/{customListId}" using i3.f_2.a; DeleteCustomList gets h.value as the
 * list id and a navigator typed by CustomListsResultNavType, the type EditCustomListDestination
 * pairs with it.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.CustomListsResultNavType
import net.prileza.mullvadvpn.compose.dialog.DeleteCustomList
import net.prileza.mullvadvpn.lib.model.CustomListId

object DeleteCustomListDestination : CustomListIdDestination("delete_custom_list") {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    @Composable
    override fun H4.a_2<CustomListId>.b() {
        DeleteCustomList(h.value, a.a_2.W(this, CustomListsResultNavType))
    }

    /**
     * A fixed name is needed here, because UnitDestination supplies a class-name toString and
     * ArgDestination does not.
     */
    override fun toString() = "DeleteCustomListDestination"
}
