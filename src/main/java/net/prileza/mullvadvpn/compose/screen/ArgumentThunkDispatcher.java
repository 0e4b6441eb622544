/*
 * Wraps one captured argument as a no-argument Kotlin function, which invoke forwards to a welcome
 * screen function or a server IP overrides function, chosen by the selector.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

/**
 * Nullary dispatcher that passes a captured argument reference to the target function.
 */
public final class ArgumentThunkDispatcher implements Function0 {
    public final int selector;
    public final f3.d_2 argument;

    public ArgumentThunkDispatcher(f3.d_2 argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 reaches the welcome target; any other value, not just 1, calls the
        // server IP overrides function.
        switch (selector) {
            case 0: return WelcomeScreenKt.r(
                argument);
            default: return ServerIpOverridesScreenKt.n(
                argument);
        }
    }
}
