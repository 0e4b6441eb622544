/*
 * Argument-free "report_problem_no_email" route using i3.f_2.a; ReportProblemNoEmail sends true
 * through a Boolean result navigator when sending anyway.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.ReportProblemNoEmail

object ReportProblemNoEmailDestination : UnitDestination("report_problem_no_email", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        ReportProblemNoEmail(a.a_2.W(this, d3.a_2.g))
    }
}
