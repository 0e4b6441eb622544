/*
 * Entry activity: onCreate creates the Daemon, restores the privacy disclaimer flag from shared
 * preferences and sets PrilezaApp as the Compose content. The flag is Compose state, so
 * acceptPrivacyDisclaimer makes PrilezaApp choose a new start screen.
 */
package net.prileza.mullvadvpn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import net.prileza.mullvadvpn.lib.daemon.Daemon
import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.*

class MainActivity : Activity() {
    // Assigned in onCreate before setContent, so PrilezaApp can read it through the activity
    // getter.
    lateinit var daemon: Daemon

    val privacyDisclaimerAccepted = mutableStateOf(false)

    private val preferences get() = getSharedPreferences("app", MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daemon = Daemon()
        privacyDisclaimerAccepted.value = preferences.getBoolean(PRIVACY_DISCLAIMER_ACCEPTED, false)
        setContent { Content(ComposeContentDispatcher(@Composable { PrilezaApp() }, 0, 1)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = d.h_2.onActivityResult(resultCode, data)

    fun acceptPrivacyDisclaimer() {
        // Written to preferences before the state changes, so later launches restore true.
        preferences.edit().putBoolean(PRIVACY_DISCLAIMER_ACCEPTED, true).apply()
        privacyDisclaimerAccepted.value = true
    }

    companion object {
        const val PRIVACY_DISCLAIMER_ACCEPTED = "privacy_disclaimer_accepted"
    }
}
