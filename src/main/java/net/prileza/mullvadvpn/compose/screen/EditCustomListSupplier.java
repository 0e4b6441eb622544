/*
 * Defers one of three custom-list actions until it is invoked with no arguments. Variant 0 calls
 * SelectLocationScreenKt.onEditName, 1 calls onEditLocations, and any other value calls onDelete,
 * each with the same onAction, customList and onClose.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.RelayItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditCustomListSupplier implements Function0 {

    public final int variant;

    public final Function1 onAction;

    public final RelayItem.CustomList customList;

    public final Function1 onClose;

    /**
     * variant is taken last and stored as given, with no range check, so a value such as 5 falls
     * through to onDelete.
     */
    public EditCustomListSupplier(Function1 onAction, RelayItem.CustomList customList, Function1 onClose, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.customList = customList;
        this.onClose = onClose;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SelectLocationScreenKt.onEditName(this.onAction, this.customList, this.onClose);
            case 1:
                return SelectLocationScreenKt.onEditLocations(this.onAction, this.customList, this.onClose);
            default:
                return SelectLocationScreenKt.onDelete(this.onAction, this.customList, this.onClose);
        }
    }
}
