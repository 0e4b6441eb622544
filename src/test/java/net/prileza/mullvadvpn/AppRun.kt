package net.prileza.mullvadvpn

import android.os.Looper
import androidx.activity.compose.content
import androidx.compose.runtime.*
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private val app = mutableStateOf<MainActivity?>(null)

/** The running app; [restart] starts it again. */
val activity get() = app.value!!

fun restart(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { app.value = it }

/** Starts MainActivity and shows its content in a Compose test scene. */
@OptIn(ExperimentalTestApi::class)
fun runApp(block: ComposeUiTest.(MainActivity) -> Unit) = runComposeUiTest {
    val activity = restart()
    setContent { key(app.value) { app.value!!.content!!() } }
    block(activity)
}

/** Past the disclaimer, with a new account that a test's own call gave 30 days. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.signUpWithTime(): String {
    activity.acceptPrivacyDisclaimer()
    val number = activity.daemon.createAccount()
    activity.daemon.addTime(number, 30)
    wait()
    return number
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
