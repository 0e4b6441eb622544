/*
 * Test harness that runs MainActivity under Robolectric inside a Compose UI test. Tests get
 * helpers to advance time, to read every visible text in tree order, and to install fake apps.
 * Other helpers find, click, long-click and type into nodes by their text. The current activity
 * lives in Compose state, so restart() swaps it and the keyed content is rebuilt from scratch.
 * click and longClick wait after acting; type does not.
 */
@file:OptIn(ExperimentalTestApi::class)

package net.prileza.mullvadvpn

import android.content.pm.*
import android.os.Looper
import androidx.activity.compose.content
import androidx.compose.runtime.*
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.*
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

private val app = mutableStateOf<MainActivity?>(null)

/**
 * Throws until runApp or restart has set an activity.
 */
val activity get() = app.value!!

/**
 * setup() takes the new activity through create, start and resume before it becomes the current
 * one.
 */
fun restart(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { app.value = it }

fun runApp(block: ComposeUiTest.(MainActivity) -> Unit) = runComposeUiTest {
    val activity = restart()
    // Keying on app.value discards the old composition whenever restart() installs a new activity.
    setContent { key(app.value) { app.value!!.content!!() } }
    block(activity)
}

fun ComposeUiTest.signUpWithTime(): String {
    activity.acceptPrivacyDisclaimer()
    val number = activity.daemon.createAccount()
    activity.daemon.addTime(number, 30)
    wait()
    return number
}

/**
 * idleFor advances the main looper's clock by the given seconds and runs any delayed work that
 * falls due. waitForIdle then lets Compose settle. The default is two seconds.
 */
fun ComposeUiTest.wait(seconds: Long = 2) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    waitForIdle()
}

/**
 * Reads the unmerged tree in tree order. Each node yields a box for its toggle state first (☑ only
 * when On, ☐ otherwise), then its editable text, then its text parts. Tests index this list and
 * treat the first entry as the screen title.
 */
fun ComposeUiTest.texts(): List<String> =
    onAllNodes(SemanticsMatcher("has text") { c -> listOf(SemanticsProperties.Text, SemanticsProperties.EditableText, SemanticsProperties.ToggleableState).any { it in c.config } }, true)
        .fetchSemanticsNodes().flatMap { node ->
            listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.ToggleableState) { null }?.let { if (it == ToggleableState.On) "☑" else "☐" }) +
                listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) +
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }

/**
 * installApp("Maps") registers com.example.maps labelled Maps, and system = true adds FLAG_SYSTEM.
 */
fun installApp(name: String, system: Boolean = false) = shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
    packageName = "com.example." + name.lowercase()
    applicationInfo = ApplicationInfo().apply {
        packageName = this@apply.packageName
        nonLocalizedLabel = name
        if (system) flags = ApplicationInfo.FLAG_SYSTEM
    }
})

/**
 * When nothing matches yet, it scrolls the first scrollable container to a match, ignoring any
 * failure. It then returns the first match after trying to scroll it into view. If there is still
 * no match, the indexing fails the test.
 */
fun ComposeUiTest.find(matcher: SemanticsMatcher): SemanticsNodeInteraction {
    if (onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) runCatching { onNode(hasScrollToNodeAction()).performScrollToNode(matcher) }
    return onAllNodes(matcher)[0].also { runCatching { it.performScrollTo() } }
}

/**
 * Clicks each text or content description in turn and waits two seconds after each, so a sequence
 * like Back then Settings sees the screen that each click opens.
 */
fun ComposeUiTest.click(vararg texts: String) = texts.forEach {
    find(hasText(it) or hasContentDescription(it)).performClick()
    wait()
}

fun ComposeUiTest.longClick(text: String) = onAllNodesWithText(text)[0].performTouchInput { longClick() }.also { wait() }

/**
 * Replaces the whole content of the field found by its label; no wait follows.
 */
fun ComposeUiTest.type(label: String, text: String) = find(hasSetTextAction() and hasText(label)).performTextReplacement(text)
