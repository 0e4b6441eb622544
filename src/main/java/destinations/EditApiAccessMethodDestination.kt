/*
 * Route "edit_api_access_method/{id}", sharing apiAccessMethodIdNavType with the details route;
 * EditApiAccessMethod gets h.value as the id plus a.a_2.W(this, d3.a_2.g).
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import navtype.NavTypes
import net.prileza.mullvadvpn.compose.screen.EditApiAccessMethod
import net.prileza.mullvadvpn.compose.transitions.SlideInFromRightTransition

object EditApiAccessMethodDestination : ArgDestination<String?>("edit_api_access_method", "id", 28, NavTypes.apiAccessMethodIdNavType) {
    override fun a(): i3.h_2 = SlideInFromRightTransition

    /**
     * Returns safeGet's result as is, so a null id passes through instead of throwing as the
     * inherited version does.
     */
    override fun argsFrom(bundle: Bundle?) = NavTypes.apiAccessMethodIdNavType.safeGet("id", bundle)

    @Composable
    override fun H4.a_2<String?>.b() {
        EditApiAccessMethod(h.value, a.a_2.W(this, d3.a_2.g))
    }
}
