// Stand-in for compose-destinations' result recipient and nav result.
package g3

import androidx.compose.runtime.*
import androidx.lifecycle.SavedStateHandle

sealed interface d_2<out R> {
    data object Canceled : d_2<Nothing>

    data class Value<R>(val value: R) : d_2<R>
}

fun resultKey(origin: Class<*>) = origin.name + "@result"

class i<D, R>(private val handle: SavedStateHandle, private val key: String) {
    @Composable
    fun onNavResult(listener: (d_2<R>) -> Any) {
        // The result is cleared from the handle before the listener gets it.
        val result = handle.getStateFlow<d_2<R>?>(key, null).collectAsState().value
        LaunchedEffect(result) {
            if (result != null) {
                handle[key] = null
                listener(result)
            }
        }
    }
}
