/*
 * Account screen state: the account number, this device's name, and when paid time ends.
 */
package net.prileza.mullvadvpn.viewmodel

import java.time.Instant

data class AccountUiState(val accountNumber: String, val deviceName: String, val expiry: Instant)
