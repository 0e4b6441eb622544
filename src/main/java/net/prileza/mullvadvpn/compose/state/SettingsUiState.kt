/*
 * Settings screen state: the login and build flags, the full Settings object, and one API access
 * method with its current flag.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.*

data class SettingsUiState(val isLoggedIn: Boolean, val isPlayBuild: Boolean)

data class VpnSettingsUiState(val settings: Settings)

data class ApiAccessMethodDetailsUiState(val method: ApiAccessMethodSetting, val isCurrent: Boolean)
