package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.Settings

data class SettingsUiState(val isLoggedIn: Boolean, val isPlayBuild: Boolean)

data class VpnSettingsUiState(val settings: Settings)
