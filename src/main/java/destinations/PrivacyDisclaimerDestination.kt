/*
 * "privacy_disclaimer" route with HomeTransition, startOf's choice while the disclaimer is not
 * accepted; PrivacyDisclaimer is called without arguments.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.PrivacyDisclaimer
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object PrivacyDisclaimerDestination : UnitDestination("privacy_disclaimer", HomeTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        PrivacyDisclaimer()
    }
}
