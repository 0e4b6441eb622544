/*
 * Turns an index into a no-argument callback with no captured state. invoke calls one of thirty
 * static functions across the connect, custom list, device, device revoked, API access editing,
 * custom list editing, filter and import-overrides screens. Since only the selector is stored, two
 * instances with the same selector call the same target.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

/**
 * Nullary dispatcher without captured values: the selector
 * determines which target to call.
 */
public final class PreviewDispatcher implements Function0 {
    /**
     * Explicit cases cover 0 to 28; any other value, negatives included, falls through to the
     * import-overrides target.
     */
    public final int selector;

    public PreviewDispatcher(int selector) { this.selector = selector; }

    @Override
    public final Object invoke() {
        // Cases are grouped by screen: 0 to 10 connect, 11 and 12 custom list locations, 13 and 14
        // custom lists, 15 to 18 device list, 19 and 20 device revoked, 21 to 23 API access
        // editing, 24 custom list editing, 25 to 28 filter.
        switch (selector) {
            case 0: return ConnectScreenKt.u();
            case 1: return ConnectScreenKt.n();
            case 2: return ConnectScreenKt.z();
            case 3: return ConnectScreenKt.p();
            case 4: return ConnectScreenKt.o();
            case 5: return ConnectScreenKt.y();
            case 6: return ConnectScreenKt.b();
            case 7: return ConnectScreenKt.a();
            case 8: return ConnectScreenKt.j();
            case 9: return ConnectScreenKt.q();
            case 10: return ConnectScreenKt.f();
            case 11: return CustomListLocationsScreenKt.e();
            case 12: return CustomListLocationsScreenKt.g();
            case 13: return CustomListsScreenKt.b();
            case 14: return CustomListsScreenKt.i();
            case 15: return DeviceListScreenKt.k();
            case 16: return DeviceListScreenKt.i();
            case 17: return DeviceListScreenKt.h();
            case 18: return DeviceListScreenKt.p();
            case 19: return DeviceRevokedScreenKt.d();
            case 20: return DeviceRevokedScreenKt.c();
            case 21: return EditApiAccessMethodScreenKt.p();
            case 22: return EditApiAccessMethodScreenKt.n();
            case 23: return EditApiAccessMethodScreenKt.a();
            case 24: return EditCustomListScreenKt.a();
            case 25: return FilterScreenKt.v();
            case 26: return FilterScreenKt.m();
            case 27: return FilterScreenKt.f();
            case 28: return FilterScreenKt.k();
            // Reached by selector 29 and by every value outside 0 to 28.
            default: return ImportOverridesByTextScreenKt.g();
        }
    }
}
