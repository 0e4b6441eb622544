/*
 * Custom lists screen model. It passes the daemon's list flow through unchanged and keeps the
 * message of the last action result; the message is null until the first result, and each new
 * result replaces it.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData
import net.prileza.mullvadvpn.lib.daemon.Daemon

class CustomListsViewModel(daemon: Daemon) {
    val customLists = daemon.customLists

    val message = MutableStateFlow<String?>(null)

    fun onResult(result: CustomListActionResultData) {
        message.value = result.message
    }
}
