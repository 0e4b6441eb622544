/*
 * Captures a one-argument callback and, when invoked with no arguments, passes it to one of eight
 * screen functions. These are the VPN settings automatic-port handler, a filter function, five
 * select-location functions and a server IP overrides function.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleCallbackDispatcher implements Function0 {
    public final int selector;
    public final Function1 callbackInput;

    public SingleCallbackDispatcher(Function1 callbackInput, int selector) {
        this.selector = selector;
        this.callbackInput = callbackInput;
    }

    @Override
    public final Object invoke() {
        // Selectors 2 to 6 all target the select-location screen; 7 and every other unlisted value
        // reach the server IP overrides call.
        switch (selector) {
            case 0: return VpnSettingsScreenKt.selectAutomaticPort(callbackInput);
            case 1: return FilterScreenKt.s(callbackInput);
            case 2: return SelectLocationScreenKt.H(callbackInput);
            case 3: return SelectLocationScreenKt.k(callbackInput);
            case 4: return SelectLocationScreenKt.y(callbackInput);
            case 5: return SelectLocationScreenKt.n(callbackInput);
            case 6: return SelectLocationScreenKt.D(callbackInput);
            default: return ServerIpOverridesScreenKt.l(callbackInput);
        }
    }
}
