/*
 * Declares the connect destination, which takes no arguments. argsFrom ignores its bundle, the
 * route and base route are both connect, and invoke returns the object itself, so every navigation
 * to it uses one fixed route.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import net.prileza.mullvadvpn.compose.screen.Connect
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object ConnectDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = HomeTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        val navigator = y0()
        // The recipient is keyed to ConnectResultDestination with d3.a_2.g, and Connect receives
        // it together with the value from y0().
        val resultRecipient = K3.a_2.M(z0(), ConnectResultDestination::class, d3.a_2.g)
        Connect(navigator, resultRecipient)
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "connect"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "connect"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "ConnectDestination"
}
