/*
 * Message text that CreateCustomList and DeleteCustomList send back after a list change.
 */
package net.prileza.mullvadvpn.compose.communication

data class CustomListActionResultData(val message: String)
