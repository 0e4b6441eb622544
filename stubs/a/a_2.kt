// Stand-in for compose-destinations' result back navigator.
package a

object a_2 {
    fun <R> W(scope: H4.a_2<*>, navType: d3.ResultNavType<R>) =
        ResultBackNavigator<R>(scope.y0(), g3.resultKey(scope.destination.javaClass))
}

class ResultBackNavigator<R>(private val navigator: f3.d_2, private val key: String) {
    fun navigateBack(result: R) = back(g3.d_2.Value(result))

    /**
     * Here cancelling stores an explicit Canceled result before popping.
     */
    fun navigateBack() = back(g3.d_2.Canceled)

    private fun back(result: g3.d_2<R>) {
        navigator.navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
        navigator.navController.popBackStack()
    }
}
