/*
 * Exposes one of thirty static single-argument functions as a Kotlin Function1 with no captured
 * state, so the selector alone decides which function receives the argument. Targets include
 * navigation options, keys and content types for filter list items, log viewer semantics setup,
 * preview callbacks for the filter and VPN settings screens, and account and API access list
 * handlers. The argument's runtime type must match the cast in the selected case.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting;
import net.prileza.mullvadvpn.lib.model.Constraint;
import net.prileza.mullvadvpn.lib.model.Mtu;
import net.prileza.mullvadvpn.lib.model.ObfuscationMode;
import net.prileza.mullvadvpn.lib.model.Ownership;
import net.prileza.mullvadvpn.lib.model.Provider;
import net.prileza.mullvadvpn.lib.model.QuantumResistantState;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SingleArgDispatcher implements Function1 {
    /**
     * The only state; the caller must pair it with an argument of the type its case casts to,
     * because that check happens only inside invoke.
     */
    public final int selector;

    public SingleArgDispatcher(int selector) { this.selector = selector; }

    @Override
    public final Object invoke(Object arg0) {
        // Cases 1 to 4 give a key and a content type for each Ownership and each Provider item on
        // the filter screen. Cases 8 to 10 take a SemanticsPropertyReceiver, the receiver type of
        // Compose semantics lambdas.
        switch (selector) {
            case 0: return ApiAccessMethodDetailsScreenKt.editMethodNavOptions(
                (f3.c_2) arg0);
            case 1: return FilterScreenKt.ownershipKey((Ownership) arg0);
            case 2: return FilterScreenKt.ownershipContentType((Ownership) arg0);
            case 3: return FilterScreenKt.providerKey((Provider) arg0);
            case 4: return FilterScreenKt.providerContentType((Provider) arg0);
            case 5: return FilterPreview.a((Ownership) arg0);
            // The Boolean cases (6, 11, 12, 14 and 18 to 22) throw ClassCastException on any other
            // type, while a null passes the cast unchanged.
            case 6: return FilterPreview.c((Boolean) arg0);
            case 7: return WelcomeScreenKt.onNavigationEvent((f3.c_2) arg0);
            case 8: return ViewLogsScreenKt.topBarSemantics((SemanticsPropertyReceiver) arg0);
            case 9: return ViewLogsScreenKt.backButtonSemantics((SemanticsPropertyReceiver) arg0);
            case 10: return ViewLogsScreenKt.titleSemantics((SemanticsPropertyReceiver) arg0);
            case 11: return VpnSettingsPreview.a((Boolean) arg0);
            case 12: return VpnSettingsPreview.k((Boolean) arg0);
            case 13: return VpnSettingsPreview.onMtuChange((Mtu) arg0);
            case 14: return VpnSettingsPreview.j((Boolean) arg0);
            case 15: return VpnSettingsPreview.onObfuscationModeSelected((ObfuscationMode) arg0);
            case 16: return VpnSettingsPreview.onQuantumResistanceSelected((QuantumResistantState) arg0);
            case 17: return VpnSettingsPreview.onWireguardPortSelected((Constraint) arg0);
            case 18: return VpnSettingsPreview.n((Boolean) arg0);
            case 19: return VpnSettingsPreview.p((Boolean) arg0);
            case 20: return VpnSettingsPreview.m((Boolean) arg0);
            case 21: return VpnSettingsPreview.l((Boolean) arg0);
            case 22: return VpnSettingsPreview.g((Boolean) arg0);
            case 23: return AccountScreenKt.r((String) arg0);
            case 24: return ApiAccessListScreenKt.b((ApiAccessMethodSetting) arg0);
            case 25: return ApiAccessListScreenKt.o((f3.c_2) arg0);
            case 26: return ApiAccessListScreenKt.c((f3.c_2) arg0);
            case 27: return ApiAccessListScreenKt.f((ApiAccessMethodSetting) arg0);
            case 28: return ApiAccessListScreenKt.m((ApiAccessMethodSetting) arg0);
            // Every selector outside 0 to 28 calls this API access list function, which needs an
            // f3.c_2 argument.
            default: return ApiAccessListScreenKt.e((f3.c_2) arg0);
        }
    }
}
