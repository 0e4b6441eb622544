/*
 * Defers a custom-list click until it is invoked with no arguments. Variant 0 calls
 * SelectLocationScreenKt.onEditCustomListClick and any other value calls onDeleteCustomListClick,
 * both with the captured callback and customList.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.RelayItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectLocationActionSupplier implements Function0 {

    public final int variant;

    public final Function1 callback;

    public final RelayItem.CustomList customList;

    /**
     * Only callback and customList are captured, and variant comes last without a range check.
     */
    public SelectLocationActionSupplier(Function1 callback, RelayItem.CustomList customList, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.customList = customList;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLocationScreenKt.onEditCustomListClick(this.callback, this.customList);
            default:
                return SelectLocationScreenKt.onDeleteCustomListClick(this.callback, this.customList);
        }
    }
}
