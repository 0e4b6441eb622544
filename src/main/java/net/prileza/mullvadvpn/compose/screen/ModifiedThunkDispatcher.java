/*
 * Captures a no-argument callback together with a Compose State and, on invoke, passes both to one
 * of two connect screen functions picked by the selector.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class ModifiedThunkDispatcher implements Function0 {
    public final int selector;
    public final Function0 thunk;
    /**
     * Typed as Compose State, which exposes only a value getter; the targets receive this
     * reference as stored.
     */
    public final State modifier;

    public ModifiedThunkDispatcher(Function0 thunk, State modifier, int selector) {
        this.selector = selector;
        this.thunk = thunk;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 routes to the second function.
        switch (selector) {
            case 0: return ConnectScreenKt.h(
                thunk, modifier);
            default: return ConnectScreenKt.c(
                thunk, modifier);
        }
    }
}
