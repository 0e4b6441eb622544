/*
 * "server_ip_overrides" route; ScreenContentLambdaSwitch gets two K3.a_2.M values: one for
 * ImportOverridesByTextDestination with importOverridesResultNavType, whose result is a String,
 * and one for ClearServerIpOverridesDestination with d3.a_2.g.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ServerIpOverridesDestination : UnitDestination("server_ip_overrides", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Content(ScreenContentLambdaSwitch(y0(), K3.a_2.M(z0(), ImportOverridesByTextDestination::class, NavTypes.importOverridesResultNavType), K3.a_2.M(z0(), ClearServerIpOverridesDestination::class, d3.a_2.g), 0, 1))
    }
}
