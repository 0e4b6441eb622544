package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.*
import net.prileza.mullvadvpn.compose.screen.Settings
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object SettingsDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = SlideInFromRightTransition

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        Settings(y0())
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "settings"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "settings"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "SettingsDestination"
}
