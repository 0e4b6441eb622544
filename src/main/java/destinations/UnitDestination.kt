/*
 * Base for argument-free destinations: route and base route are one string, there are no arguments
 * or deep links, and the object itself is what navigation targets.
 */
package destinations

import android.os.Bundle
import androidx.navigation.*

abstract class UnitDestination(private val route: String, val style: i3.h_2) : i3.a_2(), i3.p_2<Unit>, i3.k_2 {
    override fun a(): i3.h_2 = style

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override fun getArguments() = emptyList<NamedNavArgument>()

    override fun getBaseRoute(): String = route

    override fun getDeepLinks() = emptyList<NavDeepLink>()

    override fun getRoute(): String = route

    // There is nothing to fill into the route, so the destination serves as its own target.
    override fun invoke(navArgs: Unit): i3.k_2 = this

    override fun toString(): String = javaClass.simpleName
}
