/*
 * Base for destinations with exactly one route argument: the value is stored under key and
 * converted by navType, and NavArgumentConfig decides from variant whether the argument may be
 * null.
 */
package destinations

import android.os.Bundle
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import navargs.NavArgumentConfig

abstract class ArgDestination<T>(private val baseRoute: String, private val key: String, private val variant: Int, private val navType: d3.NavTypeBase<T>) :
    i3.a_2(), i3.p_2<T> {
    /**
     * A null result throws even when T is nullable; EditApiAccessMethodDestination overrides this
     * to let null through.
     */
    override fun argsFrom(bundle: Bundle?): T = navType.safeGet(key, bundle) ?: throw RuntimeException("'$key' argument is mandatory, but was not present!")

    override fun getArguments() = listOf(navArgument(key, NavArgumentConfig(variant)))

    override fun getBaseRoute(): String = baseRoute

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = "$baseRoute/{$key}"

    /**
     * Builds the concrete path, e.g. "delete_custom_list/" plus the serialized id passed through
     * K3.a_2.t, filling the slot of the getRoute template.
     */
    override fun invoke(navArgs: T): i3.k_2 = e2.a_2.b(baseRoute + "/" + K3.a_2.t(navType.serializeValue(navArgs)))
}
