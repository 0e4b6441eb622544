/*
 * "device_revoked" route with HomeTransition; startOf chooses it when the device state equals
 * DeviceState.Revoked, and it shows DeviceRevoked.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.DeviceRevoked
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object DeviceRevokedDestination : UnitDestination("device_revoked", HomeTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        DeviceRevoked(y0())
    }
}
