/*
 * Declares "api_access_method_details/{id}", whose String? id is read through
 * apiAccessMethodIdNavType; the inherited argsFrom throws whenever the lookup yields null.
 */
package destinations

import androidx.compose.runtime.Composable
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ApiAccessMethodDetailsDestination : ArgDestination<String?>("api_access_method_details", "id", 28, NavTypes.apiAccessMethodIdNavType) {
    /**
     * ArgDestination takes no style parameter, so each subclass supplies its own transition here.
     */
    override fun a(): i3.h_2 = SlideInFromRightTransition

    @Composable
    override fun H4.a_2<String?>.b() {
        Content(ScreenContentLambda(y0(), K3.a_2.M(z0(), EditApiAccessMethodDestination::class, d3.a_2.g), 0, 1))
    }
}
