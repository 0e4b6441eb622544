/*
 * Makes each route argument a string, nullable only when variant is 5.
 */
package navargs

import androidx.navigation.*

class NavArgumentConfig(private val variant: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = variant == 5
    }
}
