/*
 * Settings dialogs: a custom port entry checked against the allowed ranges, and confirm dialogs
 * that send true on the main action and nothing on the secondary one.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import net.prileza.mullvadvpn.compose.dialog.info.rangesText
import net.prileza.mullvadvpn.compose.screen.*

data class CustomPortNavArgs(val customPort: Int?, val allowedPortRanges: List<IntRange>)

@Composable
fun WireguardCustomPort(navArg: CustomPortNavArgs, resultBackNavigator: a.ResultBackNavigator<Int>) = DialogColumn {
    // Prefilled once from customPort; a null port starts as empty text.
    var text by remember { mutableStateOf(navArg.customPort?.toString().orEmpty()) }
    // Accepted only as an integer inside some range; with ranges 1000..2000 and 4000..4000, "1500"
    // and "4000" pass, while "3000" and "abc" give null.
    val port = text.toIntOrNull()?.takeIf { port -> navArg.allowedPortRanges.any { port in it } }
    Text("Custom port")
    OutlinedTextField(text, { text = it }, label = { Text("Port") }, singleLine = true)
    Text("Valid ranges: " + rangesText(navArg.allowedPortRanges))
    // Empty text shows no error, yet port is null, so the button stays disabled.
    if (port == null && text.isNotEmpty()) ErrorText("Port is not in the valid ranges")
    // The button is enabled only while port is non-null, so !! receives a value that passed the
    // range check.
    Button({ resultBackNavigator.navigateBack(port!!) }, Modifier.fillMaxWidth(), port != null) { Text("Set port") }
    SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
}

@Composable
fun DaitaConfirmation(resultBackNavigator: a.ResultBackNavigator<Boolean>) = DialogColumn {
    Text("DAITA pads and adds traffic to hide patterns, which uses more data and may slow the connection. Only relays that support it are used.")
    Action("Enable anyway") { resultBackNavigator.navigateBack(true) }
    SecondaryAction("Back") { resultBackNavigator.navigateBack() }
}

@Composable
fun ClearServerIpOverrides(resultBackNavigator: a.ResultBackNavigator<Boolean>) = DialogColumn {
    Text("Clear all overrides?")
    Action("Clear") { resultBackNavigator.navigateBack(true) }
    SecondaryAction("Cancel") { resultBackNavigator.navigateBack() }
}

@Composable
fun ReportProblemNoEmail(resultBackNavigator: a.ResultBackNavigator<Boolean>) = DialogColumn {
    Text("Send without an email address? We cannot answer then.")
    Action("Send anyway") { resultBackNavigator.navigateBack(true) }
    SecondaryAction("Back") { resultBackNavigator.navigateBack() }
}
