package navargs

import androidx.navigation.*

/**
 * The navArgument builder for the destinations' argument number [n] (5 locationCode, 6 customListId,
 * 7 newList, 26 navArg, 27 argument). Each travels as a route string that its nav type parses;
 * only locationCode may be left out.
 */
class NavArgumentConfig(private val n: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = n == 5
    }
}
