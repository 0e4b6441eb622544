/*
 * Declares the custom lists destination, which takes no arguments. The route and base route are
 * both custom_lists, argsFrom returns Unit for any bundle, and invoke returns the object itself.
 * The body passes y0() and a result recipient to CustomLists.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navtype.CustomListsResultNavType
import net.prileza.mullvadvpn.compose.screen.CustomLists
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object CustomListsDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        val navigator = y0()
        // Unlike the other recipients in these destinations, this one pairs
        // CustomListsResultDestination with CustomListsResultNavType instead of d3.a_2.g.
        val resultRecipient = K3.a_2.M(z0(), CustomListsResultDestination::class, CustomListsResultNavType)
        CustomLists(navigator, resultRecipient)
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "custom_lists"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "custom_lists"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "CustomListsDestination"
}
