/*
 * Registers create_account_confirmation through UnitDestination and renders
 * CreateAccountConfirmation with a value built by a.a_2.W.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.dialog.CreateAccountConfirmation

object CreateAccountConfirmationDestination : UnitDestination("create_account_confirmation", i3.f_2.a) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        CreateAccountConfirmation(a.a_2.W(this, d3.a_2.g))
    }
}
