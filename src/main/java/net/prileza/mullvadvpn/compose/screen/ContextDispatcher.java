/*
 * Holds an Android Context and, when invoked with no arguments, passes it to the auto-connect
 * screen, the no-daemon screen or the settings screen, according to the selector.
 */
package net.prileza.mullvadvpn.compose.screen;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextDispatcher implements Function0 {
    public final int selector;
    public final Context context;

    public ContextDispatcher(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 and 1 reaches the settings screen call.
        switch (selector) {
            case 0: return AutoConnectAndLockdownModeScreenKt.a(context);
            case 1: return NoDaemonScreenKt.d(context);
            default: return SettingsScreenKt.l(context);
        }
    }
}
