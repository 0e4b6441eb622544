package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.CustomListsResultNavType
import net.prileza.mullvadvpn.compose.screen.CustomLists
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object CustomListsDestination : i3.a_2(), i3.p_2<v3.q_2>, i3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): v3.q_2 = v3.q_2.a

    @Composable
    override fun H4.a_2<v3.q_2>.b() {
        val navigator = y0()
        // The recipient pairs CustomListsResultDestination with CustomListsResultNavType, so
        // changing the result type means changing both.
        val resultRecipient = K3.a_2.M(z0(), CustomListsResultDestination::class, CustomListsResultNavType)
        CustomLists(navigator, resultRecipient)
    }

    override fun getArguments() = w3.u_2.g

    override fun getBaseRoute(): String = "custom_lists"

    override fun getDeepLinks() = w3.u_2.g

    override fun getRoute(): String = "custom_lists"

    /**
     * There are no arguments, so every call returns this one fixed destination.
     */
    override fun invoke(navArgs: v3.q_2): i3.k_2 = this

    override fun toString() = "CustomListsDestination"
}
