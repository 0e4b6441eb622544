package destinations

import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.NavArgumentConfig
import navtype.NavTypes
import net.prileza.mullvadvpn.lib.model.CustomListId

abstract class CustomListIdDestination(private val baseRoute: String) : i3.a_2(), i3.p_2<CustomListId> {
    val ROUTE = "$baseRoute/{customListId}"

    override fun argsFrom(bundle: Bundle?): CustomListId =
        (if (bundle != null) NavTypes.customListIdNavType.get("customListId", bundle) else null)
            ?: throw RuntimeException("'customListId' argument is mandatory, but was not present!")

    override fun getArguments() = listOf(navArgument("customListId", NavArgumentConfig(6)))

    override fun getBaseRoute(): String = baseRoute

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = ROUTE

    override fun invoke(navArgs: CustomListId): i3.k_2 = e2.a_2.b(baseRoute + "/" + NavTypes.customListIdNavType.serializeValue(navArgs))
}
