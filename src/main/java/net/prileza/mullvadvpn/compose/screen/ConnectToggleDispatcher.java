/*
 * Binds a connect view model into a one-argument callback that takes a Boolean and hands both to
 * one of two connect screen functions, chosen by selector.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.viewmodel.ConnectViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectToggleDispatcher implements Function1 {
    public final int selector;
    public final ConnectViewModel connectViewModel;

    public ConnectToggleDispatcher(ConnectViewModel connectViewModel, int selector) {
        this.selector = selector;
        this.connectViewModel = connectViewModel;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Selector 0 picks the first function and every other value the second; a non-Boolean
        // argument makes the cast throw.
        switch (selector) {
            case 0: return ConnectScreenKt.w(connectViewModel, (Boolean) arg0);
            default: return ConnectScreenKt.g(connectViewModel, (Boolean) arg0);
        }
    }
}
