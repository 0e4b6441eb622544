/*
 * Login form state: the typed account number and an error text, which is null when there is no
 * error.
 */
package net.prileza.mullvadvpn.compose.state

data class LoginUiState(val accountNumberInput: String = "", val error: String? = null)
