package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.*
import net.prileza.mullvadvpn.compose.screen.OutOfTime
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object OutOfTimeDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = HomeTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        OutOfTime(y0(), K3.a_2.M(z0(), RedeemVoucherDestination::class, d3.a_2.g), K3.a_2.M(z0(), PaymentDestination::class, d3.a_2.g))
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "out_of_time"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "out_of_time"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "OutOfTimeDestination"
}
