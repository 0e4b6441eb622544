package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import net.prileza.mullvadvpn.compose.dialog.CreateAccountConfirmation

object CreateAccountConfirmationDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    /**
     * Nothing is read from the bundle, so null input is fine and every call returns the same
     * value.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        CreateAccountConfirmation(a.a_2.W(this, d3.a_2.g))
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "create_account_confirmation"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "create_account_confirmation"

    /**
     * The destination has no arguments, so the object itself is the only direction to this screen.
     */
    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "CreateAccountConfirmationDestination"
}
