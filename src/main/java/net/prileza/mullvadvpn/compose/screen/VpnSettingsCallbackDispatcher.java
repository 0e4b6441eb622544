/*
 * Serves as twenty-five stateless one-argument callbacks, chosen by variant, for the
 * select-location, Shadowsocks, split-tunneling, Udp2Tcp, VPN settings and welcome screens. invoke
 * casts p1 to the type the selected static function expects and returns that function's result.
 * Values 0 through 23 select the listed cases, and any other value selects
 * WelcomeScreenKt.onResultEvent. A p1 of the wrong type throws ClassCastException inside the
 * chosen branch.
 */
package net.prileza.mullvadvpn.compose.screen;

import java.util.List;

import net.prileza.mullvadvpn.lib.model.Constraint;
import net.prileza.mullvadvpn.lib.model.Mtu;
import net.prileza.mullvadvpn.lib.model.ObfuscationMode;
import net.prileza.mullvadvpn.lib.model.QuantumResistantState;
import net.prileza.mullvadvpn.lib.model.RelayItem;
import kotlin.jvm.functions.Function1;
import androidx.navigation.PopUpToBuilder;

public final class VpnSettingsCallbackDispatcher implements Function1 {

    // Selects which one-argument lambda body runs.
    public final int variant;

    /**
     * Only variant is stored, and the callback argument arrives through invoke.
     */
    public VpnSettingsCallbackDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                // Cases 0 to 2 call SelectLocationScreenKt, 3 calls ShadowsocksSettingsScreenKt, 4
                // to 7 call SplitTunnelingScreenKt, and 8 calls Udp2TcpSettingsScreenKt.
                return SelectLocationScreenKt.onSearchTermInput((String) p1);
            case 1:
                return SelectLocationScreenKt.onSelectLocation((RelayItem.Location) p1);
            case 2:
                return SelectLocationScreenKt.onSelectCustomList((RelayItem.CustomList) p1);
            case 3:
                return ShadowsocksSettingsScreenKt.onSelectPort((Constraint) p1);
            case 4:
                return SplitTunnelingScreenKt.onEnableChange((Boolean) p1);
            case 5:
                return SplitTunnelingScreenKt.onShowSystemAppsChange((Boolean) p1);
            case 6:
                return SplitTunnelingScreenKt.onExcludeApp((String) p1);
            case 7:
                return SplitTunnelingScreenKt.onIncludeApp((String) p1);
            case 8:
                return Udp2TcpSettingsScreenKt.onSelectPort((Constraint) p1);
            case 9:
                return VpnSettingsScreenKt.onToggleBlockAds((Boolean) p1);
            case 10:
                return VpnSettingsScreenKt.onMtuChange((Mtu) p1);
            case 11:
                return VpnSettingsScreenKt.onToggleBlockTrackers((Boolean) p1);
            case 12:
                return VpnSettingsScreenKt.onObfuscationModeSelected((ObfuscationMode) p1);
            case 13:
                return VpnSettingsScreenKt.onQuantumResistanceSelected((QuantumResistantState) p1);
            case 14:
                return VpnSettingsScreenKt.onWireguardPortSelected((Constraint) p1);
            case 15:
                return VpnSettingsScreenKt.onToggleBlockMalware((Boolean) p1);
            case 16:
                // p1 is cast to the raw List type, so its element types are not checked at this
                // point.
                return VpnSettingsScreenKt.onDnsServersChange((List) p1);
            case 17:
                return VpnSettingsScreenKt.onToggleBlockAdultContent((Boolean) p1);
            case 18:
                return VpnSettingsScreenKt.onToggleBlockGambling((Boolean) p1);
            case 19:
                return VpnSettingsScreenKt.onToggleBlockSocialMedia((Boolean) p1);
            case 20:
                return VpnSettingsScreenKt.onToggleCustomDns((Boolean) p1);
            case 21:
                return VpnSettingsScreenKt.onToggleLocalNetworkSharing((Boolean) p1);
            case 22:
                return VpnSettingsScreenKt.onToggleAutoConnect((Boolean) p1);
            case 23:
                // Case 23 and the default both go to WelcomeScreenKt, with p1 cast to f3.c_2 and
                // to PopUpToBuilder respectively.
                return WelcomeScreenKt.onNavigationEvent((f3.c_2) p1);
            default:
                return WelcomeScreenKt.onResultEvent((PopUpToBuilder) p1);
        }
    }
}
