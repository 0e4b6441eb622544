/*
 * Argument-free "udp2tcp_settings" route using SlideInFromRightTransition; the body only shows the
 * Udp2TcpSettings screen, passing y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.Udp2TcpSettings
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object Udp2TcpSettingsDestination : UnitDestination("udp2tcp_settings", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Udp2TcpSettings(y0())
    }
}
