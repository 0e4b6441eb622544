package net.prileza.mullvadvpn.compose.communication

/** What a custom list action came to, as told to the screen it returns to. */
data class CustomListActionResultData(val message: String)
