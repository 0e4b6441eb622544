/*
 * Argument-free "api_access_method_info" route using style i3.f_2.a, like the confirm dialogs
 * here; it shows ApiAccessMethodInfo.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.info.ApiAccessMethodInfo

object ApiAccessMethodInfoDestination : UnitDestination("api_access_method_info", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        ApiAccessMethodInfo(y0())
    }
}
