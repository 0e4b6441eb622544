/*
 * Defers a list-membership action for one location until it is called with no arguments. Variant 0
 * calls SelectLocationScreenKt.onRemoveFromList and any other variant calls onAddToList, both with
 * the same onAction, location and onClose.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.RelayItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationBottomSheetSupplier implements Function0 {

    public final int variant;

    public final Function2 onAction;

    public final RelayItem.Location location;

    /**
     * Typed as Object because invoke reads it as a String for variant 0 and as a
     * RelayItem.CustomList otherwise. The caller must pair its type with variant, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object target;

    public final Function1 onClose;

    public LocationBottomSheetSupplier(Function2 onAction, RelayItem.Location location, Object target, Function1 onClose, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.location = location;
        this.target = target;
        this.onClose = onClose;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLocationScreenKt.onRemoveFromList(this.onAction, this.location, (String) this.target, this.onClose);
            default:
                return SelectLocationScreenKt.onAddToList(this.onAction, this.location, (RelayItem.CustomList) this.target, this.onClose);
        }
    }
}
