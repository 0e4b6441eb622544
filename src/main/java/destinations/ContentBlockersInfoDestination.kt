/*
 * Declares the content_blockers_info destination, which takes no arguments. argsFrom returns Unit
 * for any bundle, null included, and invoke returns this same object. The body only forwards y0()
 * to ContentBlockersInfo, and a() returns the shared style i3.f_2.a.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import net.prileza.mullvadvpn.compose.dialog.info.ContentBlockersInfo

object ContentBlockersInfoDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        ContentBlockersInfo(y0())
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "content_blockers_info"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "content_blockers_info"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "ContentBlockersInfoDestination"
}
