/*
 * Adapts one MutableState to a one-argument callback. Variant 0 forwards p1 as a String to
 * ImportOverridesByTextScreenKt.onTextChange, and any other variant forwards it as a boolean to
 * ServerIpOverridesScreenKt.onVisibilityChange.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ImportOverridesTextLambda implements Function1 {

    public final int variant;

    public final MutableState state;

    public ImportOverridesTextLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return ImportOverridesByTextScreenKt.onTextChange(this.state, (String) p1);
            default:
                // booleanValue is called on p1, so a null argument throws here.
                return ServerIpOverridesScreenKt.onVisibilityChange(this.state, ((Boolean) p1).booleanValue());
        }
    }
}
