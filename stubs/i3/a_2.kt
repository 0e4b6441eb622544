// Stand-in for compose-destinations' destination types and nav host, over navigation-compose.
package i3

import android.os.Bundle
import androidx.compose.animation.*
import androidx.compose.runtime.*
import androidx.navigation.*
import androidx.navigation.compose.*

/** A destination: its style, route pattern, arguments and deep links. */
abstract class a_2 {
    abstract fun a(): h_2

    abstract fun getArguments(): List<NamedNavArgument>

    abstract fun getBaseRoute(): String

    abstract fun getDeepLinks(): List<NavDeepLink>

    abstract fun getRoute(): String
}

/** A destination whose arguments are of type T. */
interface p_2<T> {
    fun argsFrom(bundle: Bundle?): T

    @Composable
    fun H4.a_2<T>.b()

    operator fun invoke(navArgs: T): k_2
}

/** A direction: a filled-in route to navigate to. */
interface k_2 {
    fun getRoute(): String
}

class l_2(private val route: String) : k_2 {
    override fun getRoute() = route
}

/** A destination style: how the screen comes in and goes out. */
interface h_2 {
    fun enter(): EnterTransition = EnterTransition.None

    fun exit(): ExitTransition = ExitTransition.None
}

/** The dialog style. */
class f_2 private constructor() : h_2 {
    companion object {
        val a = f_2()
    }
}

const val ROOT_ROUTE = "root"

/** The nav host over destination objects; dialog-style destinations are shown as dialogs. */
@Composable
fun NavHost(navController: NavHostController, start: k_2, destinations: List<a_2>) {
    val navigator = remember(navController) { f3.d_2(navController) }
    androidx.navigation.compose.NavHost(navController, start.getRoute(), route = ROOT_ROUTE) {
        for (destination in destinations) {
            @Suppress("UNCHECKED_CAST")
            val typed = destination as p_2<Any?>
            val content: @Composable (NavBackStackEntry) -> Unit = { entry ->
                val scope = remember(entry) { H4.a_2(typed, entry, navigator) }
                with(typed) { scope.b() }
            }
            val style = destination.a()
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
