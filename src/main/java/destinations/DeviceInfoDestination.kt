package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.*
import net.prileza.mullvadvpn.compose.dialog.DeviceInfo

object DeviceInfoDestination : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun H4.a_2<Unit>.b() {
        DeviceInfo(y0())
    }

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = "device_info"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "device_info"

    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString() = "DeviceInfoDestination"
}
