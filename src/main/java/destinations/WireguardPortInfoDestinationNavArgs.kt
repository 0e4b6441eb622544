/*
 * Holds the one WireguardPortInfoDialogArgument passed to WireguardPortInfoDestination.
 */
package destinations

import net.prileza.mullvadvpn.compose.dialog.info.WireguardPortInfoDialogArgument

public data class WireguardPortInfoDestinationNavArgs(
  public val argument: WireguardPortInfoDialogArgument,
)
