/*
 * Shows the privacy notice about update checks and records acceptance on the activity when the
 * user agrees.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.activity

@Composable
fun PrivacyDisclaimer() {
    // The activity is read during composition and captured by the accept lambda.
    val activity = activity
    PrivacyDisclaimerScreen { activity.acceptPrivacyDisclaimer() }
}

@Composable
fun PrivacyDisclaimerScreen(onAcceptClick: () -> Any?) = ScreenColumn("Privacy") {
    Text("To check for updates, the app sends its version and the system's version to our servers. Nothing else about you or your use is sent or kept.")
    Action("Agree and continue", onAcceptClick)
}
