/*
 * Route "edit_custom_list_name/{customListId}" using i3.f_2.a; EditCustomListName gets y0() and
 * h.value, and after a successful rename it pops itself instead of returning a result.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.EditCustomListName
import net.prileza.mullvadvpn.lib.model.CustomListId

object EditCustomListNameDestination : CustomListIdDestination("edit_custom_list_name") {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    @Composable
    override fun H4.a_2<CustomListId>.b() {
        EditCustomListName(y0(), h.value)
    }

    override fun toString() = "EditCustomListNameDestination"
}
