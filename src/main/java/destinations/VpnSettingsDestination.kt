/*
 * "vpn_settings" route; VpnSettings gets K3.a_2.M values for WireguardCustomPortDestination, typed
 * by wireguardCustomPortResultNavType for the Int port, and for DaitaConfirmationDestination with
 * d3.a_2.g.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.VpnSettings
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object VpnSettingsDestination : UnitDestination("vpn_settings", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        VpnSettings(y0(), K3.a_2.M(z0(), WireguardCustomPortDestination::class, NavTypes.wireguardCustomPortResultNavType), K3.a_2.M(z0(), DaitaConfirmationDestination::class, d3.a_2.g))
    }
}
