/*
 * Argument-free "clear_server_ip_overrides" route using i3.f_2.a; ClearServerIpOverrides answers
 * through the Boolean result navigator from a.a_2.W.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.ClearServerIpOverrides

object ClearServerIpOverridesDestination : UnitDestination("clear_server_ip_overrides", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        ClearServerIpOverrides(a.a_2.W(this, d3.a_2.g))
    }
}
