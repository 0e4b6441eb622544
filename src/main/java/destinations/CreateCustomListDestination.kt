/*
 * Describes the create custom list destination, which takes one location code that may be absent.
 * invoke turns CreateCustomListNavArgs into a concrete route, argsFrom reads the same key back
 * from a bundle, and getArguments registers it, so all three must agree on the name locationCode.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.NavArgumentConfig
import navtype.CreateCustomListResultNavType
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.dialog.CreateCustomList
import net.prileza.mullvadvpn.compose.dialog.CreateCustomListNavArgs

object CreateCustomListDestination : i3.a_2(), i3.p_2<CreateCustomListNavArgs> {
    /**
     * The placeholder name here must match the key read in argsFrom and declared in getArguments.
     */
    val ROUTE = "create_custom_list?locationCode={locationCode}"
    val style = i3.f_2.a

    override fun a(): i3.h_2 = style

    /**
     * Unlike the other destinations here that take arguments, this read throws nothing, and
     * whatever safeGet returns becomes the location code.
     */
    override fun argsFrom(bundle: Bundle?): CreateCustomListNavArgs =
        CreateCustomListNavArgs(NavTypes.geoLocationIdNavType.safeGet("locationCode", bundle))

    @Composable
    override fun H4.a_2<CreateCustomListNavArgs>.b() {
        CreateCustomList(y0(), a.a_2.W(this, CreateCustomListResultNavType))
    }

    override fun getArguments() = listOf(navArgument("locationCode", NavArgumentConfig(5)))

    override fun getBaseRoute(): String = "create_custom_list"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = ROUTE

    override fun invoke(navArgs: CreateCustomListNavArgs): i3.k_2 {
        val locationCode = navArgs.locationCode
        val navType = NavTypes.geoLocationIdNavType
        // A missing location code is written as the route's null marker
        val locationCodeString = if (locationCode == null) {
            "%02null%03"
        } else {
            // A present code is first serialized to its route string, then passed through
            // K3.a_2.t, and the result is appended after locationCode=.
            K3.a_2.t(navType.serializer.toRouteString(locationCode))
        }
        return e2.a_2.b("create_custom_list?locationCode=" + locationCodeString)
    }

    override fun toString() = "CreateCustomListDestination"
}
