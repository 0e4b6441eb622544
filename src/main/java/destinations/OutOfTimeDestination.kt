/*
 * "out_of_time" route with HomeTransition, chosen for a logged-in expired account that is not
 * daemon.newAccount; ScreenContentLambdaSwitch gets K3.a_2.M values for RedeemVoucherDestination
 * and PaymentDestination.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object OutOfTimeDestination : UnitDestination("out_of_time", HomeTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Content(ScreenContentLambdaSwitch(y0(), K3.a_2.M(z0(), RedeemVoucherDestination::class, d3.a_2.g), K3.a_2.M(z0(), PaymentDestination::class, d3.a_2.g), 0, 0))
    }
}
