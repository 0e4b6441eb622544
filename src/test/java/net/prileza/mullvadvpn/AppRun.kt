package net.prileza.mullvadvpn

import android.os.Looper
import androidx.activity.compose.content
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.runComposeUiTest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity and shows its content in a Compose test scene. */
@OptIn(ExperimentalTestApi::class)
fun runApp(block: ComposeUiTest.(MainActivity) -> Unit) = runComposeUiTest {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    setContent { activity.content!!() }
    block(activity)
}

/** Lets time pass on the main looper, where the daemon works. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.wait(seconds: Long = 2) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    waitForIdle()
}

/** The texts on screen, in order. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.texts(): List<String> =
    onAllNodes(SemanticsMatcher("has text") { SemanticsProperties.Text in it.config || SemanticsProperties.EditableText in it.config }, true)
        .fetchSemanticsNodes().flatMap { node ->
            listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) +
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }
