/*
 * Problem report form: it sends the report through the daemon and tracks whether a report went
 * out.
 */
package net.prileza.mullvadvpn.viewmodel

import androidx.compose.runtime.*
import net.prileza.mullvadvpn.lib.daemon.Daemon

class ReportProblemViewModel(private val daemon: Daemon, val email: MutableState<String>, val description: MutableState<String>) {
    val isSent = mutableStateOf(false)

    /**
     * A description that is empty or only spaces returns false and sends nothing. Otherwise the
     * trimmed email and the unchanged description are sent. The description is then cleared, and
     * the email is kept for the next report.
     */
    fun sendReport(): Boolean {
        if (description.value.isBlank()) return false
        daemon.sendProblemReport(email.value.trim(), description.value)
        description.value = ""
        isSent.value = true
        return true
    }

    /**
     * isSent stays true until this is called.
     */
    fun clearSendResult() {
        isSent.value = false
    }
}
