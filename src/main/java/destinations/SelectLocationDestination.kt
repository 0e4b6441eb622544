package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.*
import navtype.CreateCustomListResultNavType
import net.prileza.mullvadvpn.compose.screen.SelectLocation
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object SelectLocationDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        SelectLocation(y0(), a.a_2.W(this, d3.a_2.g), K3.a_2.M(z0(), CreateCustomListDestination::class, CreateCustomListResultNavType))
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "select_location"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "select_location"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "SelectLocationDestination"
}
