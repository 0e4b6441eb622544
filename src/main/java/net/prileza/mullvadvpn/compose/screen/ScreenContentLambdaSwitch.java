/*
 * Defers a destination recompose call whose callee takes two values of type i. Variant 0
 * recomposes OutOfTime, 1 recomposes ServerIpOverrides, and any other value recomposes Welcome.
 * Each target receives navigator, firstRecipient, secondRecipient and flags in that order,
 * followed by the Composer and the changed bits unboxed from p2.
 */
package net.prileza.mullvadvpn.compose.screen;

import g3.i;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambdaSwitch implements Function2 {

    public final int variant;

    public final f3.d_2 navigator;

    public final i firstRecipient;

    public final i secondRecipient;

    public final int flags;

    /**
     * variant comes last in the constructor and is stored without a check, so any value above 1
     * reaches the Welcome branch.
     */
    public ScreenContentLambdaSwitch(f3.d_2 navigator, i firstRecipient, i secondRecipient, int flags, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.firstRecipient = firstRecipient;
        this.secondRecipient = secondRecipient;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            // Each branch casts p1 and unboxes p2 itself, so a null p2 throws on intValue.
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return OutOfTimeScreenKt.recomposeOutOfTimeDestination(this.navigator, this.firstRecipient, this.secondRecipient, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ServerIpOverridesScreenKt.recomposeServerIpOverridesDestination(this.navigator, this.firstRecipient, this.secondRecipient, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return WelcomeScreenKt.recomposeWelcomeDestination(this.navigator, this.firstRecipient, this.secondRecipient, this.flags, composer, changed);
            }
        }
    }
}
