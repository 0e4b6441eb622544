/*
 * App info model. It exposes the daemon's version constant, read once at construction, and opens
 * the app listing by passing appSettingsUiState(context, false) to j.
 */
package net.prileza.mullvadvpn.viewmodel

import android.content.Context
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.lib.daemon.Daemon

class AppInfoViewModel(private val context: Context) {
    val version = Daemon.VERSION

    fun openAppListing(): Any = j(context, appSettingsUiState(context, false))
}
