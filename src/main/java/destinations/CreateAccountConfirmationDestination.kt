package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.CreateAccountConfirmation

object CreateAccountConfirmationDestination : i3.a_2(), i3.p_2<v3.q_2>, i3.k_2 {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    /**
     * Nothing is read from the bundle, so null input is fine and every call returns the same
     * value.
     */
    override fun argsFrom(bundle: Bundle?): v3.q_2 = v3.q_2.a

    @Composable
    override fun H4.a_2<v3.q_2>.b() {
        CreateAccountConfirmation(a.a_2.W(this, d3.a_2.g))
    }

    override fun getArguments() = w3.u_2.g

    override fun getBaseRoute(): String = "create_account_confirmation"

    override fun getDeepLinks() = w3.u_2.g

    override fun getRoute(): String = "create_account_confirmation"

    /**
     * The destination has no arguments, so the object itself is the only direction to this screen.
     */
    override fun invoke(navArgs: v3.q_2): i3.k_2 = this

    override fun toString() = "CreateAccountConfirmationDestination"
}
