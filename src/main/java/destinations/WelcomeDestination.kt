/*
 * Declares the welcome destination, which takes no arguments. Its route and base route are both
 * welcome, and invoke returns the object itself. The body builds two result recipients and passes
 * them with y0() to Welcome.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import net.prileza.mullvadvpn.compose.screen.Welcome
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object WelcomeDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = HomeTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        val navigator = y0()
        val backStackEntry = z0()
        // The two recipients differ only in their result destination class, and both use d3.a_2.g.
        // The first reuses the z0() value held in backStackEntry, while the second calls z0()
        // again.
        val firstResultRecipient = K3.a_2.M(backStackEntry, WelcomeResultDestination::class, d3.a_2.g)
        val secondResultRecipient = K3.a_2.M(z0(), WelcomeSecondResultDestination::class, d3.a_2.g)
        Welcome(navigator, firstResultRecipient, secondResultRecipient)
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "welcome"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "welcome"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "WelcomeDestination"
}
