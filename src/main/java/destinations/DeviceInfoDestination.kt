/*
 * Argument-free "device_info" route using i3.f_2.a; it shows DeviceInfo given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.DeviceInfo

object DeviceInfoDestination : UnitDestination("device_info", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        DeviceInfo(y0())
    }
}
