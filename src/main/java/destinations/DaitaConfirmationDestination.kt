/*
 * Declares the daita_confirmation destination, which takes no arguments. argsFrom returns Unit
 * even for a null bundle, and invoke returns this object, so its route never varies. The body
 * hands DaitaConfirmation a value from a.a_2.W built with d3.a_2.g.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import net.prileza.mullvadvpn.compose.dialog.DaitaConfirmation

object DaitaConfirmationDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        DaitaConfirmation(a.a_2.W(this, d3.a_2.g))
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "daita_confirmation"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "daita_confirmation"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "DaitaConfirmationDestination"
}
