// Stand-in for compose-destinations' destination types and nav host, over navigation-compose.
package i3

import android.os.Bundle
import androidx.compose.animation.*
import androidx.compose.runtime.*
import androidx.navigation.*
import androidx.navigation.compose.*

abstract class a_2 {
    abstract fun a(): h_2

    abstract fun getArguments(): List<NamedNavArgument>

    abstract fun getBaseRoute(): String

    abstract fun getDeepLinks(): List<NavDeepLink>

    abstract fun getRoute(): String
}

interface p_2<T> {
    fun argsFrom(bundle: Bundle?): T

    @Composable
    fun H4.a_2<T>.b()

    operator fun invoke(navArgs: T): k_2
}

interface k_2 {
    fun getRoute(): String
}

class l_2(private val route: String) : k_2 {
    override fun getRoute() = route
}

interface h_2 {
    fun enter(): EnterTransition = EnterTransition.None

    fun exit(): ExitTransition = ExitTransition.None
}

class f_2 private constructor() : h_2 {
    companion object {
        val a = f_2()
    }
}

const val ROOT_ROUTE = "root"

@Composable
fun NavHost(navController: NavHostController, start: k_2, destinations: List<a_2>) {
    val navigator = remember(navController) { f3.d_2(navController) }
    // The graph route is fixed to root here, rather than taken from a nav graph object.
    androidx.navigation.compose.NavHost(navController, start.getRoute(), route = ROOT_ROUTE) {
        for (destination in destinations) {
            @Suppress("UNCHECKED_CAST")
            val typed = destination as p_2<Any?>
            val content: @Composable (NavBackStackEntry) -> Unit = { entry ->
                val scope = remember(entry) { H4.a_2(typed, entry, navigator) }
                with(typed) { scope.b() }
            }
            val style = destination.a()
            // Only the f_2 style becomes a dialog; any other style is a composable using its
            // transitions.
            if (style is f_2) {
                dialog(destination.getRoute(), destination.getArguments(), destination.getDeepLinks()) { content(it) }
            } else {
                composable(
                    destination.getRoute(),
                    destination.getArguments(),
                    destination.getDeepLinks(),
                    enterTransition = { style.enter() },
                    exitTransition = { style.exit() },
                ) { content(it) }
            }
        }
    }
}
