/*
 * Welcome screen state: the account number, the device name, whether paid time remains, and the
 * tunnel state.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.TunnelState

data class WelcomeUiState(val accountNumber: String, val deviceName: String, val hasTime: Boolean, val tunnelState: TunnelState)
