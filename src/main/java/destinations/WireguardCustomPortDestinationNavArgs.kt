/*
 * Holds the single CustomPortNavArgs value passed to WireguardCustomPortDestination.
 */
package destinations

import net.prileza.mullvadvpn.compose.dialog.CustomPortNavArgs

public data class WireguardCustomPortDestinationNavArgs(
  public val navArg: CustomPortNavArgs,
)
