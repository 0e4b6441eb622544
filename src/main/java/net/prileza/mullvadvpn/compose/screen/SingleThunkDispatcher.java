/*
 * Captures a no-argument callback and, on invoke, forwards it to a VPN settings handler for
 * content-blocker info or a custom WireGuard port, to one of two select-location functions, or to
 * a settings function.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

public final class SingleThunkDispatcher implements Function0 {
    public final int selector;
    public final Function0 source;

    public SingleThunkDispatcher(Function0 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Selector 4 and any value outside 0 to 3 end in the settings call.
        switch (selector) {
            case 0: return VpnSettingsScreenKt.openContentBlockersInfo(source);
            case 1: return VpnSettingsScreenKt.openWireguardCustomPort(source);
            case 2: return SelectLocationScreenKt.x(source);
            case 3: return SelectLocationScreenKt.S(source);
            default: return SettingsScreenKt.b(source);
        }
    }
}
