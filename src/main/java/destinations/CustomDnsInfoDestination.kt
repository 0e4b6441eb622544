/*
 * Declares the custom_dns_info destination, which takes no arguments. argsFrom returns Unit even
 * for a null bundle, and invoke returns this object, so the route never varies. The body forwards
 * y0() to CustomDnsInfo.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import net.prileza.mullvadvpn.compose.dialog.info.CustomDnsInfo

object CustomDnsInfoDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        CustomDnsInfo(y0())
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "custom_dns_info"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "custom_dns_info"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "CustomDnsInfoDestination"
}
