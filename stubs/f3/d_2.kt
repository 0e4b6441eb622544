// Stand-in for compose-destinations' navigator and its nav options builder, over a NavController.
package f3

import androidx.navigation.*

class d_2(val navController: NavController) {
    fun navigate(direction: i3.k_2, options: c_2.() -> Unit = {}) =
        navController.navigate(direction.getRoute()) { c_2(this).options() }

    fun popBackStack() = navController.popBackStack()
}

class c_2(private val builder: NavOptionsBuilder) {
    var launchSingleTop by builder::launchSingleTop

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) = builder.popUpTo(route, popUpToBuilder)
}
