/*
 * Provides the layout pieces and small helpers the screens share. Screens place their content in a
 * titled, padded column with an optional snackbar host and build rows and buttons from the
 * composables here; the casting helpers let lambdas typed as Any be invoked as composables. The
 * rest covers navigation arguments, UTC date text, snackbars for time results, and clipboard and
 * browser actions.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.*
import android.net.Uri
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.prileza.mullvadvpn.lib.daemon.Daemon
import java.time.*
import java.time.format.DateTimeFormatter

@Composable
fun ScreenColumn(title: String, hostState: SnackbarHostState? = null, scroll: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxSize()) {
        // The scroll modifier comes before padding so the padding scrolls with the content;
        // screens holding a weighted LazyColumn pass scroll = false, since a lazy list cannot be
        // measured inside an unbounded vertical scroll.
        Column(Modifier.fillMaxSize().then(if (scroll) Modifier.verticalScroll(rememberScrollState()) else Modifier).padding(24.dp), Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            content()
        }
        if (hostState != null) SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.cast() = this as T

@Composable
fun Content(lambda: Any) = lambda.cast<@Composable () -> Unit>()()

fun recompose(composer: Composer, changed: Int, content: @Composable () -> Unit): Any {
    content.cast<(Composer, Int) -> Unit>()(composer, changed)
    return Unit
}

@Composable
fun DialogColumn(content: @Composable ColumnScope.() -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) { Column(Modifier.padding(24.dp), Arrangement.spacedBy(12.dp), content = content) }
}

@Composable
fun Action(text: String, onClick: () -> Any?) = Button({ onClick() }, Modifier.fillMaxWidth()) { Text(text) }

@Composable
fun SecondaryAction(text: String, onClick: () -> Any?) = OutlinedButton({ onClick() }, Modifier.fillMaxWidth()) { Text(text) }

@Composable
fun CheckRow(text: String, checked: Boolean, modifier: Modifier = Modifier, onClick: () -> Any?) =
    Row(modifier.fillMaxWidth().clickable { onClick() }.padding(8.dp)) {
        Text(text, Modifier.weight(1f))
        if (checked) Text("✓")
    }

@Composable
fun SwitchRow(text: String, checked: Boolean, onChange: (Boolean) -> Any?) =
    Row(Modifier.fillMaxWidth().toggleable(checked) { onChange(it) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        // A null change handler leaves the switch display-only, so toggles go through the row's
        // toggleable modifier.
        Switch(checked, null)
    }

@Composable
fun ExpandButton(name: String, expanded: Boolean, onToggle: (Boolean) -> Any?) =
    TextButton({ onToggle(!expanded) }, Modifier.semantics { contentDescription = (if (expanded) "Collapse " else "Expand ") + name }) {
        Text(if (expanded) "▲" else "▼")
    }

@Composable
fun <T> navArgs(destination: i3.p_2<T>, navigator: f3.d_2): T =
    remember { H4.a_2(destination, navigator.navController.currentBackStackEntry!!, navigator).h.value }

@Composable
fun ErrorText(text: String) = Text(text, color = MaterialTheme.colorScheme.error)

/**
 * Formats the instant's UTC calendar day as year-month-day, so a late evening in a zone west of
 * UTC can show the next day.
 */
fun date(instant: Instant): String = DateTimeFormatter.ISO_LOCAL_DATE.format(instant.atZone(ZoneOffset.UTC))

fun f3.d_2.navigateAsStart(direction: i3.k_2): Any = navigate(direction, SingleArgDispatcher(7).cast())

@Composable
fun g3.i<*, Boolean>.showTimeResult(hostState: SnackbarHostState) {
    val scope = rememberCoroutineScope()
    // showSnackbar suspends, so it runs in the remembered scope; only a Value result shows a
    // message.
    onNavResult { result ->
        if (result is g3.d_2.Value) scope.launch { hostState.showSnackbar(if (result.value) "Time was added" else "Payment was not completed") } else Unit
    }
}

fun copyAccountNumber(context: Context, number: String) =
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Account number", number))

fun openAccountPage(context: Context) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Daemon.ACCOUNT_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
