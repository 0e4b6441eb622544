/*
 * Defines the wireguard custom port destination, which carries one mandatory CustomPortNavArgs
 * value as a single path segment named navArg. invoke serializes that value into the route with
 * customPortNavArgsNavType, and argsFrom reads it back with the same nav type. The body forwards
 * it, with a back-result value for wireguardCustomPortResultNavType, to WireguardCustomPort.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.NavArgumentConfig
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.dialog.WireguardCustomPort

object WireguardCustomPortDestination : i3.a_2(), i3.p_2<WireguardCustomPortDestinationNavArgs> {
    val ROUTE = "wireguard_custom_port/{navArg}"
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): WireguardCustomPortDestinationNavArgs {
        val navType = NavTypes.customPortNavArgsNavType
        // A null bundle or an absent navArg throws a RuntimeException instead of building the
        // args.
        val navArg = (if (bundle != null) navType.get("navArg", bundle) else null)
            ?: throw RuntimeException("'navArg' argument is mandatory, but was not present!")
        return WireguardCustomPortDestinationNavArgs(navArg)
    }

    @Composable
    override fun H4.a_2<WireguardCustomPortDestinationNavArgs>.b() {
        // Navigation arguments held lazily by the scope
        WireguardCustomPort(
            h.value.navArg,
            a.a_2.W(this, NavTypes.wireguardCustomPortResultNavType),
        )
    }

    override fun getArguments() = listOf(navArgument("navArg", NavArgumentConfig(26)))

    override fun getBaseRoute(): String = "wireguard_custom_port"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = ROUTE

    /**
     * The serialized string passes through K3.a_2.t before it is appended after the slash, filling
     * the {navArg} segment of ROUTE.
     */
    override fun invoke(navArgs: WireguardCustomPortDestinationNavArgs): i3.k_2 {
        val navArg = navArgs.navArg
        return e2.a_2.b(
            "wireguard_custom_port/" +
                K3.a_2.t(NavTypes.customPortNavArgsNavType.serializer.toRouteString(navArg))
        )
    }

    override fun toString() = "WireguardCustomPortDestination"
}
