/*
 * "login" route with HomeTransition, startOf's fallback for device states not matched earlier;
 * Login also gets a K3.a_2.M value for CreateAccountConfirmationDestination.
 */
package destinations

import androidx.compose.runtime.Composable
import net.prileza.mullvadvpn.compose.screen.Login
import net.prileza.mullvadvpn.compose.transitions.HomeTransition

object LoginDestination : UnitDestination("login", HomeTransition) {
    @Composable
    override fun H4.a_2<Unit>.b() {
        Login(y0(), K3.a_2.M(z0(), CreateAccountConfirmationDestination::class, d3.a_2.g))
    }
}
