/*
 * Serves as ten stateless two-argument callbacks spread over several screens, told apart only by
 * variant. invoke casts p1 and p2 to the types the chosen target expects and returns that target's
 * result. Values 0 to 8 each select a listed case, and any other value selects
 * VpnSettingsScreenKt.customDnsItemKey.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.applist.AppData;
import net.prileza.mullvadvpn.compose.state.RelayListItem;
import net.prileza.mullvadvpn.compose.state.RelayLocationListItem;
import net.prileza.mullvadvpn.lib.model.Provider;
import net.prileza.mullvadvpn.lib.model.RelayItem;
import kotlin.jvm.functions.Function2;

public final class PreviewPairDispatcher implements Function2 {

    // Selects which two-argument lambda body runs.
    public final int variant;

    /**
     * Nothing is captured besides variant, so instances differ only in which target they call.
     */
    public PreviewPairDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // Cases 0 and 6 take the same argument types but call different classes,
                // FilterPreview and FilterScreenKt.
                return FilterPreview.onSelectedProvider((Boolean) p1, (Provider) p2);
            case 1:
                // Cases 1, 2, 5, 8 and the default all take an Integer first and a list item or
                // String second.
                return SelectLocationScreenKt.relayListItemKey((Integer) p1, (RelayListItem) p2);
            case 2:
                return VpnSettingsPreview.customDnsItemKey((Integer) p1, (String) p2);
            case 3:
                return CustomListLocationsScreenKt.onRelaySelectionClick((RelayItem.Location) p1, (Boolean) p2);
            case 4:
                return CustomListLocationsScreenKt.onExpand((RelayItem.Location) p1, (Boolean) p2);
            case 5:
                return CustomListLocationsScreenKt.relayLocationItemKey((Integer) p1, (RelayLocationListItem) p2);
            case 6:
                return FilterScreenKt.onSelectedProvider((Boolean) p1, (Provider) p2);
            case 7:
                return SelectLocationScreenKt.onAddLocationToList((RelayItem.Location) p1, (RelayItem.CustomList) p2);
            case 8:
                return SplitTunnelingScreenKt.appItemKey((Integer) p1, (AppData) p2);
            default:
                return VpnSettingsScreenKt.customDnsItemKey((Integer) p1, (String) p2);
        }
    }
}
