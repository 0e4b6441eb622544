/*
 * Argument-free "remove_device_confirmation" route using i3.f_2.a; RemoveDeviceConfirmation
 * answers true or nothing through the Boolean result navigator from a.a_2.W.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.RemoveDeviceConfirmation

object RemoveDeviceConfirmationDestination : UnitDestination("remove_device_confirmation", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        RemoveDeviceConfirmation(a.a_2.W(this, d3.a_2.g))
    }
}
