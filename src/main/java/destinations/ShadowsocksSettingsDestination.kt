/*
 * "shadowsocks_settings" route; its ScreenContentLambda carries a K3.a_2.M value for
 * WireguardCustomPortDestination typed by wireguardCustomPortResultNavType, matching the Int port
 * that WireguardCustomPort sends back.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ShadowsocksSettingsDestination : UnitDestination("shadowsocks_settings", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Content(ScreenContentLambda(y0(), K3.a_2.M(z0(), WireguardCustomPortDestination::class, NavTypes.wireguardCustomPortResultNavType), 0, 6))
    }
}
