package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

/**
 * Nullary dispatcher without captured values: calls the target by selector index.
 */
public final class PreviewThunkDispatcher implements Function0 {
    /**
     * Nothing is captured but the selector, so instances with the same selector always behave the
     * same.
     */
    public final int selector;

    public PreviewThunkDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Targets take no arguments, so the cases differ only in what they call. Selector 29 and
        // every value outside 0 to 28, including negatives, reach the default, so giving 29 a case
        // of its own would redirect callers that rely on it. Several cases call different members
        // of one holder, so renumbering changes behaviour without any type error.
        switch (selector) {
            case 0: return ComposableSingletons$AutoConnectAndLockdownModeScreenKt$2.a();
            case 1: return ComposableSingletons$NoDaemonScreenKt$1.a();
            case 2: return ComposableSingletons$PrivacyDisclaimerScreenKt$1.a();
            case 3: return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.g();
            case 4: return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.a();
            case 5: return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.c();
            case 6: return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.e();
            case 7: return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.f();
            case 8: return VpnSettingsScreenKt$PreviewVpnSettings$1.f();
            case 9: return WelcomeScreenKt$PreviewWelcomeScreen$1.i();
            case 10: return WelcomeScreenKt$PreviewWelcomeScreen$1.g();
            case 11: return WelcomeScreenKt$PreviewWelcomeScreen$1.c();
            case 12: return WelcomeScreenKt$PreviewWelcomeScreen$1.f();
            case 13: return WelcomeScreenKt$PreviewWelcomeScreen$1.e();
            case 14: return WelcomeScreenKt$PreviewWelcomeScreen$1.a();
            case 15: return WelcomeScreenKt$PreviewWelcomeScreen$1.h();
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
            default: return AutoConnectAndLockdownModeScreenKt.i();
        }
    }
}
