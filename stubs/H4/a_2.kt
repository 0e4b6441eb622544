// Stand-in for compose-destinations' destination scope: navigator, back-stack entry and nav args.
package H4

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.read

class a_2<T>(val destination: i3.p_2<T>, private val entry: NavBackStackEntry, private val navigator: f3.d_2) {
    val h: Lazy<T> = lazy {
        // Only String arguments get through here, while compose-destinations hands argsFrom the
        // entry's whole arguments Bundle.
        val bundle = entry.arguments?.let { arguments ->
            Bundle().apply { arguments.read { toMap() }.forEach { (key, value) -> if (value is String) putString(key, value) } }
        }
        destination.argsFrom(bundle)
    }

    fun y0() = navigator

    fun z0() = entry
}
