/*
 * Defines the custom list locations screen, reached with a custom list id and a newList flag held
 * as two path segments. The operator invoke builds the route from these values, argsFrom rebuilds
 * CustomListLocationsNavArgs from a bundle, and the interface invoke delegates to the two-value
 * form. The body passes y0(), a back-result value for customListLocationsResultNavType and a
 * recipient keyed to CustomListLocationsResultDestination into CustomListLocations.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.NavArgumentConfig
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.CustomListLocations
import net.prileza.mullvadvpn.compose.screen.CustomListLocationsNavArgs
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition
import net.prileza.mullvadvpn.lib.model.CustomListId

object CustomListLocationsDestination : i3.a_2(), i3.p_2<CustomListLocationsNavArgs> {
    val ROUTE = "custom_list_locations/{customListId}/{newList}"
    val style = SlideInFromRightTransition

    /**
     * Builds the path in ROUTE order. For example, an id that serializes to abc with newList true
     * gives custom_list_locations/abc/true, since the Boolean is appended by its toString.
     */
    operator fun invoke(customListId: CustomListId, newList: Boolean): i3.l_2 {
        val customListIdString = NavTypes.customListIdNavType.serializeValue(customListId)
        return e2.a_2.b(
            "custom_list_locations/" + customListIdString + "/" + newList
        )
    }

    override fun a(): i3.h_2 = style

    /**
     * Both arguments are mandatory. A null bundle or a missing key throws a RuntimeException
     * naming that argument, and customListId is checked first.
     */
    override fun argsFrom(bundle: Bundle?): CustomListLocationsNavArgs {
        val customListIdNavType = NavTypes.customListIdNavType
        val customListId = (if (bundle != null) customListIdNavType.get("customListId", bundle) else null)
            ?: throw RuntimeException("'customListId' argument is mandatory, but was not present!")
        val newList = (if (bundle != null) d3.a_2.g.a("newList", bundle) else null)
            ?: throw RuntimeException("'newList' argument is mandatory, but was not present!")
        return CustomListLocationsNavArgs(customListId, newList)
    }

    @Composable
    override fun H4.a_2<CustomListLocationsNavArgs>.b() {
        val navigator = y0()
        val resultBackNavigator = a.a_2.W(this, NavTypes.customListLocationsResultNavType)
        val resultRecipient = K3.a_2.M(z0(), CustomListLocationsResultDestination::class, d3.a_2.g)
        CustomListLocations(navigator, resultBackNavigator, resultRecipient)
    }

    override fun getArguments() = listOf(
        navArgument("customListId", NavArgumentConfig(6)),
        navArgument("newList", NavArgumentConfig(7)),
    )

    override fun getBaseRoute(): String = "custom_list_locations"

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = ROUTE

    override fun invoke(navArgs: CustomListLocationsNavArgs): i3.k_2 =
        invoke(navArgs.customListId, navArgs.newList)

    override fun toString() = "CustomListLocationsDestination"
}
