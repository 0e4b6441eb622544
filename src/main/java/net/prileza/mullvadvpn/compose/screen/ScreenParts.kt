package net.prileza.mullvadvpn.compose.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.prileza.mullvadvpn.lib.daemon.Daemon
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A screen: its title over a padded column of its parts, with the snackbars of [hostState] below. */
@Composable
fun ScreenColumn(title: String, hostState: SnackbarHostState? = null, content: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            content()
        }
        if (hostState != null) SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
    }
}

/** Runs [content] in [composer], as a compiled restart lambda does, for targets with too many parameters to be composable. */
fun recompose(composer: Composer, changed: Int, content: @Composable () -> Unit): Any {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
    return Unit
}

/** A dialog's surface with its parts in a column. */
@Composable
fun DialogColumn(content: @Composable ColumnScope.() -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) { Column(Modifier.padding(24.dp), Arrangement.spacedBy(12.dp), content = content) }
}

@Composable
fun Action(text: String, onClick: () -> Any?) = Button({ onClick() }, Modifier.fillMaxWidth()) { Text(text) }

@Composable
fun SecondaryAction(text: String, onClick: () -> Any?) = OutlinedButton({ onClick() }, Modifier.fillMaxWidth()) { Text(text) }

@Composable
fun ErrorText(text: String) = Text(text, color = MaterialTheme.colorScheme.error)

fun date(instant: Instant): String = DateTimeFormatter.ISO_LOCAL_DATE.format(instant.atZone(ZoneOffset.UTC))

/** Navigates to [direction] as the app's new start, replacing the whole back stack. */
fun f3.d_2.navigateAsStart(direction: i3.k_2): Any = navigate(direction) { `PrilezaAppKt$PrilezaApp$3$1$1`.a(this) }

/** Shows what a voucher or a payment came to. */
@Composable
fun g3.i<*, Boolean>.showTimeResult(hostState: SnackbarHostState) {
    val scope = rememberCoroutineScope()
    onNavResult { result ->
        if (result is g3.d_2.Value) scope.launch { hostState.showSnackbar(if (result.value) "Time was added" else "Payment was not completed") } else Unit
    }
}

fun copyAccountNumber(context: Context, number: String) =
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Account number", number))

/** Payment on the website: the account page opens in the browser. */
fun openAccountPage(context: Context) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Daemon.ACCOUNT_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
