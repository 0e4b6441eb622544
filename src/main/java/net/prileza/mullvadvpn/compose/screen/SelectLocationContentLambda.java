package net.prileza.mullvadvpn.compose.screen;

import O.s2_2;

import java.util.List;

import net.prileza.mullvadvpn.lib.model.RelayItem;

/**
 * Three bottom sheets share these fields. Each constructor fixes the variant and puts
 * sheet-specific values into subject, extra, target and function, so what those slots hold depends
 * on which constructor ran.
 */
public final class SelectLocationContentLambda implements I3.n_2 {

    // Selects which bottom sheet is recomposed.
    public final int variant;

    public final long backgroundColor;

    public final long onBackgroundColor;

    public final s2_2 sheetState;

    public final Object subject;

    public final Object extra;

    public final Object target;

    public final v3.c_2 function;
    public final I3.k_2 onAction;

    public final int flags;

    /**
     * Variant 0 is the custom list entry sheet. subject holds the name, extra the id, target the
     * location and function the remove callback.
     */
    public SelectLocationContentLambda(long backgroundColor, long onBackgroundColor, s2_2 sheetState, String name, String id, RelayItem.Location location, I3.n_2 onRemove, I3.k_2 onAction, int flags) {
        this.variant = 0;
        this.backgroundColor = backgroundColor;
        this.onBackgroundColor = onBackgroundColor;
        this.sheetState = sheetState;
        this.subject = name;
        this.extra = id;
        this.target = location;
        this.function = onRemove;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // I3.n_2
    public final Object invoke(Object p1, Object p2) {
        // The casts below hold only for values stored by the matching constructor. Changing a
        // constructor's slot assignment without changing its case throws ClassCastException at
        // recompose time.
        switch (this.variant) {
            case 0: {
                R.m_2 composer = (R.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return SelectLocationScreenKt.recomposeCustomListEntryBottomSheet(this.backgroundColor, this.onBackgroundColor, this.sheetState, (String) this.subject, (String) this.extra, (RelayItem.Location) this.target, (I3.n_2) this.function, this.onAction, this.flags, composer, changed);
            }
            case 1: {
                R.m_2 composer = (R.m_2) p1;
                int changed = ((Integer) p2).intValue();
                // In this sheet onClose sits in extra, while variant 2 keeps it in function.
                I3.k_2 onClose = (I3.k_2) this.extra;
                int flags = this.flags;
                return SelectLocationScreenKt.recomposeLocationBottomSheet(this.backgroundColor, this.onBackgroundColor, this.sheetState, (List) this.subject, (RelayItem.Location) this.target, this.onAction, (I3.n_2) this.function, onClose, flags, composer, changed);
            }
            default: {
                R.m_2 composer = (R.m_2) p1;
                int changed = ((Integer) p2).intValue();
                I3.k_2 onClose = (I3.k_2) this.function;
                int flags = this.flags;
                return SelectLocationScreenKt.recomposeEditCustomListBottomSheet(this.backgroundColor, this.onBackgroundColor, this.sheetState, (RelayItem.CustomList) this.subject, this.onAction, (I3.k_2) this.extra, (I3.k_2) this.target, onClose, flags, composer, changed);
            }
        }
    }

    /**
     * Variant 1 is the location sheet. subject holds the list, extra onClose, target the location
     * and function onAddToList.
     */
    public SelectLocationContentLambda(long backgroundColor, long onBackgroundColor, s2_2 sheetState, List list, RelayItem.Location location, I3.k_2 onAction, I3.n_2 onAddToList, I3.k_2 onClose, int flags) {
        this.variant = 1;
        this.backgroundColor = backgroundColor;
        this.onBackgroundColor = onBackgroundColor;
        this.sheetState = sheetState;
        this.subject = list;
        this.extra = onClose;
        this.target = location;
        this.function = onAddToList;
        this.onAction = onAction;
        this.flags = flags;
    }

    /**
     * Variant 2 is the edit sheet. subject holds the custom list, extra onEditName, target
     * onEditLocations and function onClose.
     */
    public SelectLocationContentLambda(long backgroundColor, long onBackgroundColor, s2_2 sheetState, RelayItem.CustomList customList, I3.k_2 onAction, I3.k_2 onEditName, I3.k_2 onEditLocations, I3.k_2 onClose, int flags) {
        this.variant = 2;
        this.backgroundColor = backgroundColor;
        this.onBackgroundColor = onBackgroundColor;
        this.sheetState = sheetState;
        this.subject = customList;
        this.extra = onEditName;
        this.target = onEditLocations;
        this.function = onClose;
        this.onAction = onAction;
        this.flags = flags;
    }
}
