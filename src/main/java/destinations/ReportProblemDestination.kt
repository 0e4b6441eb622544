/*
 * Argument-free "report_problem" route with SlideInFromRightTransition; Content shows a
 * ScreenContentLambda carrying a K3.a_2.M value for ReportProblemNoEmailDestination.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.*
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object ReportProblemDestination : UnitDestination("report_problem", SlideInFromRightTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Content(ScreenContentLambda(y0(), K3.a_2.M(z0(), ReportProblemNoEmailDestination::class, d3.a_2.g), 0, 5))
    }
}
