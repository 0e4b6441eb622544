package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.Settings

/** Signed out, settings show only what needs no account; a build from the store links to its store page. */
data class SettingsUiState(val isLoggedIn: Boolean, val isPlayBuild: Boolean)

data class VpnSettingsUiState(val settings: Settings)
