package navargs

import androidx.navigation.*

class NavArgumentConfig(private val n: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = n == 5
    }
}
