/*
 * Argument-free "settings" route entered with SlideInFromRightTransition; its body only shows the
 * Settings screen, given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.Settings
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object SettingsDestination : UnitDestination("settings", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Settings(y0())
    }
}
