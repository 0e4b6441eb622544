package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.RelayItem;

/**
 * target is a String id for variant 0, which removes from the list, and a RelayItem.CustomList for
 * any other variant, which adds to the list. A mismatch throws ClassCastException at invoke, not
 * at construction.
 */
public final class LocationBottomSheetSupplier implements I3.a_2 {

    public final int variant;

    public final I3.n_2 onAction;

    public final RelayItem.Location location;

    public final Object target;

    public final I3.k_2 onClose;

    public LocationBottomSheetSupplier(I3.n_2 onAction, RelayItem.Location location, Object target, I3.k_2 onClose, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.location = location;
        this.target = target;
        this.onClose = onClose;
    }

    @Override // I3.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLocationScreenKt$CustomListEntryBottomSheet$2.onRemoveFromList(this.onAction, this.location, (String) this.target, this.onClose);
            default:
                return SelectLocationScreenKt$LocationBottomSheet$2.onAddToList(this.onAction, this.location, (RelayItem.CustomList) this.target, this.onClose);
        }
    }
}
