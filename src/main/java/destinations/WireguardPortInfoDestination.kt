/*
 * Defines the wireguard port info destination, which carries one mandatory
 * WireguardPortInfoDialogArgument as a path segment named argument. invoke serializes it into the
 * route with wireguardPortInfoDialogArgumentNavType, and argsFrom reads it back from a bundle with
 * that same nav type. The body hands y0() and the argument to WireguardPortInfo.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.NavArgumentConfig
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.dialog.info.WireguardPortInfo

object WireguardPortInfoDestination : i3.a_2(), i3.p_2<WireguardPortInfoDestinationNavArgs> {
    val ROUTE = "wireguard_port_info/{argument}"
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): WireguardPortInfoDestinationNavArgs {
        val navType = NavTypes.wireguardPortInfoDialogArgumentNavType
        // If the bundle is null or lacks the argument key, a RuntimeException is thrown rather
        // than returning args.
        val argument = (if (bundle != null) navType.get("argument", bundle) else null)
            ?: throw RuntimeException("'argument' argument is mandatory, but was not present!")
        return WireguardPortInfoDestinationNavArgs(argument)
    }

    @Composable
    override fun H4.a_2<WireguardPortInfoDestinationNavArgs>.b() {
        // Navigation arguments held lazily by the scope
        val argument = h.value.argument
        // Unlike the custom port dialog, this one receives y0() and no back-result value.
        WireguardPortInfo(y0(), argument)
    }

    override fun getArguments() = listOf(navArgument("argument", NavArgumentConfig(27)))

    override fun getBaseRoute(): String = "wireguard_port_info"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = ROUTE

    /**
     * The argument is serialized to its route string, passed through K3.a_2.t, and appended to
     * fill the {argument} segment of ROUTE.
     */
    override fun invoke(navArgs: WireguardPortInfoDestinationNavArgs): i3.k_2 {
        val argument = navArgs.argument
        return e2.a_2.b(
            "wireguard_port_info/" +
                K3.a_2.t(NavTypes.wireguardPortInfoDialogArgumentNavType.serializer.toRouteString(argument))
        )
    }

    override fun toString() = "WireguardPortInfoDestination"
}
