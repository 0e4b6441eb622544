/*
 * Shows the UDP-over-TCP port setting through PortSettingsScreen, with ports 80 and 5001 as
 * presets. There is no custom row, because null is passed for the custom callback. Each pick,
 * Automatic or a preset, is written directly into daemon settings.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.runtime.*
import net.prileza.mullvadvpn.daemon

@Composable
fun Udp2TcpSettings(navigator: f3.d_2) {
    val daemon = daemon
    var showInfo by remember { mutableStateOf(false) }
    PortSettingsScreen(
        "UDP-over-TCP", "UDP-over-TCP carries WireGuard's UDP traffic over TCP, for networks that block UDP.",
        daemon.settings.collectAsState().value.udp2tcpPort, listOf(80, 5001), showInfo,
        { showInfo = !showInfo },
        { selected -> daemon.setSettings { it.copy(udp2tcpPort = selected) } },
        null,
        { navigator.popBackStack() },
    )
}

@JvmName("onInfoClick")
fun udp2TcpOnInfoClick(): Any = Unit
@JvmName("onBackClick")
fun udp2TcpOnBackClick(): Any = Unit
@JvmName("onSelectPort")
fun udp2TcpOnSelectPort(port: net.prileza.mullvadvpn.lib.model.Constraint<Int>): Any = Unit
