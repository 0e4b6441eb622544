/*
 * Maps an index to a no-argument callback with no captured state. invoke calls one of thirty
 * static targets spread over preview helpers and screen files. These cover the auto-connect,
 * no-daemon, privacy disclaimer, server IP overrides, VPN settings, welcome, account and API
 * access screens. Two instances with the same selector always call the same function.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

/**
 * Nullary dispatcher without captured values: calls the target by selector index.
 */
public final class PreviewThunkDispatcher implements Function0 {
    /**
     * The only state; explicit cases cover 0 to 28, and every other value reaches the auto-connect
     * default.
     */
    public final int selector;

    public PreviewThunkDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Ranges by target: 0 auto-connect, 1 no-daemon, 2 privacy disclaimer, 3 to 7 server IP
        // overrides, 8 VPN settings, 9 to 15 welcome, 16 to 21 account, 22 to 24 API access list,
        // 25 to 28 API access method details.
        switch (selector) {
            case 0: return AutoConnectAndLockdownModeScreenKt.autoConnectOnGoToVpnSettingsClick();
            case 1: return NoDaemonPreview.a();
            case 2: return PrivacyDisclaimerPreview.onAcceptClick();
            case 3: return ServerIpOverridesPreview.g();
            case 4: return ServerIpOverridesPreview.a();
            case 5: return ServerIpOverridesPreview.c();
            case 6: return ServerIpOverridesPreview.e();
            case 7: return ServerIpOverridesPreview.f();
            case 8: return VpnSettingsPreview.f();
            case 9: return WelcomePreview.i();
            case 10: return WelcomePreview.g();
            case 11: return WelcomePreview.c();
            case 12: return WelcomePreview.f();
            case 13: return WelcomePreview.e();
            case 14: return WelcomePreview.a();
            case 15: return WelcomePreview.h();
            case 16: return AccountScreenKt.l();
            case 17: return AccountScreenKt.c();
            case 18: return AccountScreenKt.q();
            case 19: return AccountScreenKt.i();
            case 20: return AccountScreenKt.a();
            case 21: return AccountScreenKt.s();
            case 22: return ApiAccessListScreenKt.l();
            case 23: return ApiAccessListScreenKt.g();
            case 24: return ApiAccessListScreenKt.p();
            case 25: return ApiAccessMethodDetailsScreenKt.e();
            case 26: return ApiAccessMethodDetailsScreenKt.m();
            case 27: return ApiAccessMethodDetailsScreenKt.k();
            case 28: return ApiAccessMethodDetailsScreenKt.j();
            // The auto-connect screen file appears twice: selector 0 calls its go-to-VPN-settings
            // handler, while this default covers 29 and every unlisted value.
            default: return AutoConnectAndLockdownModeScreenKt.i();
        }
    }
}
