/*
 * Shows the daemon's log lines in one scrolling column below a top bar with Back and a Logs title.
 * ViewLogs reads daemon.log when it composes and passes it, with a pop-back callback, to
 * ViewLogsScreen, which renders each line as plain text. Three semantics functions set a traversal
 * group, a Back content description and a heading.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import net.prileza.mullvadvpn.daemon

@Composable
fun ViewLogs(navigator: f3.d_2) = ViewLogsScreen(daemon.log) { navigator.popBackStack() }

@Composable
fun ViewLogsScreen(lines: List<String>, onBackClick: () -> Any?) =
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        TopBar(onBackClick)
        // Every line is composed at once rather than lazily, so each log line costs one Text.
        for (line in lines) Text(line)
    }

@Composable
fun PreviewViewLogsScreen() = ViewLogsScreen(listOf("Connecting"), ScreenEntrySupplier(29))

@Composable
private fun TopBar(onBackClick: () -> Any?) = Row(Modifier.semantics(false, SingleArgDispatcher(8).cast())) {
    TextButton({ onBackClick() }, Modifier.semantics(false, SingleArgDispatcher(9).cast())) { Text("Back") }
    Text("Logs", Modifier.semantics(false, SingleArgDispatcher(10).cast()), style = MaterialTheme.typography.titleLarge)
}

/**
 * Sets isTraversalGroup so screen readers visit the bar's children together, then returns Unit.
 */
fun topBarSemantics(receiver: SemanticsPropertyReceiver): Any = Unit.also { receiver.isTraversalGroup = true }

/**
 * Gives screen readers the label Back for the element.
 */
fun backButtonSemantics(receiver: SemanticsPropertyReceiver): Any = Unit.also { receiver.contentDescription = "Back" }

/**
 * Marks the element as a heading for accessibility navigation.
 */
fun titleSemantics(receiver: SemanticsPropertyReceiver): Any = Unit.also { receiver.heading() }

@JvmName("onBackClick")
fun viewLogsOnBackClick(): Any = Unit
