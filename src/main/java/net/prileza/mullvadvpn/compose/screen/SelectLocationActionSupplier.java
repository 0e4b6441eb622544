package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.RelayItem;

/**
 * Binds a callback to a custom list. Variant 0 runs the edit click and any other value runs the
 * delete click, both with the same captured pair.
 */
public final class SelectLocationActionSupplier implements I3.a_2 {

    public final int variant;

    public final I3.k_2 callback;

    public final RelayItem.CustomList customList;

    public SelectLocationActionSupplier(I3.k_2 callback, RelayItem.CustomList customList, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.customList = customList;
    }

    @Override // I3.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLocationScreenKt.onEditCustomListClick(this.callback, this.customList);
            default:
                return SelectLocationScreenKt.onDeleteCustomListClick(this.callback, this.customList);
        }
    }
}
