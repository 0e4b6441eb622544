// Stand-in for androidx.activity's setContent: keeps the content, with LocalContext, for a Compose desktop scene.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import java.util.WeakHashMap

private val contents = WeakHashMap<Activity, @Composable () -> Unit>()

fun Activity.setContent(content: @Composable () -> Unit) {
    contents[this] = { CompositionLocalProvider(LocalContext provides this) { content() } }
}

val Activity.content: (@Composable () -> Unit)? get() = contents[this]
