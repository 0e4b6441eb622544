/*
 * Replays an account-number recompose call with the captured text, onClick and flags. Variant 0
 * targets AccountScreenKt.recomposeAccountNumber and any other value targets
 * WelcomeScreenKt.recomposeAccountNumber.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StringScreenLambda implements Function2 {

    public final int variant;

    public final String text;

    public final Function0 onClick;

    public final int flags;

    public StringScreenLambda(String text, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // The Composer cast and the unboxing of p2 happen before the switch, so both branches
        // share them and a null p2 throws for either one.
        int variant = this.variant;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AccountScreenKt.recomposeAccountNumber(this.text, this.onClick, this.flags, composer, changed);
            default:
                return WelcomeScreenKt.recomposeAccountNumber(this.text, this.onClick, this.flags, composer, changed);
        }
    }
}
