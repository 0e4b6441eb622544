/*
 * Argument-free "changelog" route using style i3.f_2.a; its body shows Changelog given y0().
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.info.Changelog

object ChangelogDestination : UnitDestination("changelog", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Changelog(y0())
    }
}
