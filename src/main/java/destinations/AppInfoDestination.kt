/*
 * Argument-free "app_info" route entered with SlideInFromRightTransition; its body shows the
 * AppInfo screen given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.AppInfo
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object AppInfoDestination : UnitDestination("app_info", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        AppInfo(y0())
    }
}
