/*
 * Argument-free "view_logs" route entered with SlideInFromRightTransition; its body only shows the
 * ViewLogs screen, given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.ViewLogs
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ViewLogsDestination : UnitDestination("view_logs", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        ViewLogs(y0())
    }
}
