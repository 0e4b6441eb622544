// Stand-in for compose-destinations' result recipient factory and route value encoding.
package K3

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass

object a_2 {
    fun <D : Any, R> M(entry: NavBackStackEntry, origin: KClass<D>, navType: d3.ResultNavType<R>): g3.i<D, R> =
        g3.i(entry.savedStateHandle, g3.resultKey(origin.java))

    fun t(value: String): String = Uri.encode(value)
}
