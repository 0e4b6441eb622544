/*
 * Shows the Shadowsocks port choice and writes the user's pick into daemon settings.
 * ShadowsocksSettings reads the current port and passes no presets. A custom port goes through the
 * WireGuard custom-port destination, and its integer result is stored as Constraint.Only.
 * PortSettingsScreen is the layout that Udp2TcpSettings also uses. It marks Automatic, each preset
 * and an optional custom row, and toggles an info text.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.*
import destinations.*
import net.prileza.mullvadvpn.compose.dialog.CustomPortNavArgs
import net.prileza.mullvadvpn.daemon
import net.prileza.mullvadvpn.lib.model.Constraint

@Composable
fun ShadowsocksSettings(navigator: f3.d_2, resultRecipient: g3.i<WireguardCustomPortDestination, Int>) {
    val daemon = daemon
    val port = daemon.settings.collectAsState().value.shadowsocksPort
    // A Value result fixes the port to exactly that number. Other results leave settings
    // untouched.
    resultRecipient.onNavResult { if (it is g3.d_2.Value) daemon.setSettings { s -> s.copy(shadowsocksPort = Constraint.Only(it.value)) } else Unit }
    // Starts hidden and is flipped by the About row. It lives only as long as this composition.
    var showInfo by remember { mutableStateOf(false) }
    // The custom-port dialog receives the current fixed port, or null when the port is Automatic,
    // and the single allowed range 1 to 65535.
    PortSettingsScreen(
        "Shadowsocks", "Shadowsocks hides WireGuard traffic inside Shadowsocks to get past blocks.", port, emptyList(), showInfo,
        { showInfo = !showInfo },
        { selected -> daemon.setSettings { it.copy(shadowsocksPort = selected) } },
        { navigator.navigate(WireguardCustomPortDestination(WireguardCustomPortDestinationNavArgs(CustomPortNavArgs((port as? Constraint.Only)?.value, listOf(1..65535))))) },
        { navigator.popBackStack() },
    )
}

@Composable
fun PortSettingsScreen(
    title: String,
    info: String,
    port: Constraint<Int>,
    presets: List<Int>,
    showInfo: Boolean,
    onInfoClick: () -> Any?,
    onSelectPort: (Constraint<Int>) -> Any?,
    onCustomPortClick: (() -> Any?)?,
    onBackClick: () -> Any?,
) = ScreenColumn(title) {
    SecondaryAction("About $title", onInfoClick)
    if (showInfo) Text(info)
    // Automatic is checked only when the port is Constraint.Any.
    CheckRow("Port: Automatic", port == Constraint.Any) { onSelectPort(Constraint.Any) }
    presets.forEach { CheckRow("Port: $it", port == Constraint.Only(it)) { onSelectPort(Constraint.Only(it)) } }
    // Passing null, as Udp2TcpSettings does, removes the custom row entirely.
    if (onCustomPortClick != null) {
        // Any fixed port checks this row and shows its number, even one equal to a preset; for
        // example, Only(443) reads Port: Custom 443.
        val custom = (port as? Constraint.Only)?.value
        CheckRow("Port: Custom" + (custom?.let { " $it" } ?: ""), custom != null, onClick = onCustomPortClick)
    }
    SecondaryAction("Back", onBackClick)
}

@Composable
fun recomposeShadowsocksSettingsDestination(navigator: f3.d_2, resultRecipient: g3.i<WireguardCustomPortDestination, Int>, flags: Int): Any {
    ShadowsocksSettings(navigator, resultRecipient)
    return Unit
}

fun onInfoClick(): Any = Unit
@JvmName("onBackClick")
fun shadowsocksOnBackClick(): Any = Unit
fun onSelectPort(port: Constraint<Int>): Any = Unit
