package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.RelayItem;

/**
 * All three actions get the same onAction, customList and onClose. Variant 0 edits the name, 1
 * edits the locations, and any other value deletes the list.
 */
public final class EditCustomListSupplier implements I3.a_2 {

    public final int variant;

    public final I3.k_2 onAction;

    public final RelayItem.CustomList customList;

    public final I3.k_2 onClose;

    public EditCustomListSupplier(I3.k_2 onAction, RelayItem.CustomList customList, I3.k_2 onClose, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.customList = customList;
        this.onClose = onClose;
    }

    @Override // I3.a_2
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLocationScreenKt$EditCustomListBottomSheet$2.onEditName(this.onAction, this.customList, this.onClose);
            case 1:
                return SelectLocationScreenKt$EditCustomListBottomSheet$2.onEditLocations(this.onAction, this.customList, this.onClose);
            default:
                return SelectLocationScreenKt$EditCustomListBottomSheet$2.onDelete(this.onAction, this.customList, this.onClose);
        }
    }
}
