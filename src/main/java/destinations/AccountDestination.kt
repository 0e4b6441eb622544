package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.*
import net.prileza.mullvadvpn.compose.screen.Account
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object AccountDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        Account(y0(), K3.a_2.M(z0(), PaymentDestination::class, d3.a_2.g))
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "account"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "account"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "AccountDestination"
}
