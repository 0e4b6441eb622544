/*
 * Defines the static information dialogs. Each one passes a fixed or assembled text to a shared
 * column that has a single dismiss action. The port dialog gets its allowed ranges through
 * WireguardPortInfoDialogArgument and formats them with rangesText, and the changelog dialog reads
 * its version and entries from Daemon.
 */
package net.prileza.mullvadvpn.compose.dialog.info

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.lib.daemon.Daemon

data class WireguardPortInfoDialogArgument(val allowedPortRanges: List<IntRange>)

/**
 * Ranges are joined with the default ", " separator, and a one-value range prints as a single
 * number: [53..53, 4000..4010] gives "53, 4000-4010", and an empty list gives an empty string.
 */
fun rangesText(ranges: List<IntRange>) = ranges.joinToString { if (it.first == it.last) "${it.first}" else "${it.first}-${it.last}" }

@Composable
private fun InfoDialog(text: String, navigator: f3.d_2) = DialogColumn {
    Text(text)
    Action("Got it") { navigator.popBackStack() }
}

@Composable
fun ContentBlockersInfo(navigator: f3.d_2) =
    InfoDialog("Content blockers stop the tunnel's DNS from answering for domains of ads, trackers, malware and the other kinds you turn on.", navigator)

@Composable
fun CustomDnsInfo(navigator: f3.d_2) = InfoDialog("With custom DNS the tunnel asks the DNS servers you list instead of the relay's.", navigator)

@Composable
fun WireguardPortInfo(navigator: f3.d_2, argument: WireguardPortInfoDialogArgument) =
    InfoDialog("The WireGuard port can be changed to get past blocks. Valid ranges: " + rangesText(argument.allowedPortRanges), navigator)

@Composable
fun Changelog(navigator: f3.d_2) = InfoDialog("Changelog " + Daemon.VERSION + Daemon.CHANGELOG.joinToString("") { "\n• $it" }, navigator)

@Composable
fun ApiAccessMethodInfo(navigator: f3.d_2) =
    InfoDialog("The app reaches its API through the method in use; add a proxy where the API is blocked.", navigator)
