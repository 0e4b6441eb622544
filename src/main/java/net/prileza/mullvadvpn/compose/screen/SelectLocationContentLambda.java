/*
 * Packs the arguments of one of three bottom-sheet recompose calls in SelectLocationScreenKt so
 * that Compose can replay the call with a Composer and changed bits. The constructor that is
 * chosen fixes variant: 0 for the custom-list entry sheet, 1 for the location sheet and 2 for the
 * edit-custom-list sheet. The Object and Function fields hold differently typed values across
 * variants, and invoke casts each one back according to variant.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.material3.SheetState;

import java.util.List;

import net.prileza.mullvadvpn.lib.model.RelayItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import androidx.compose.runtime.Composer;

public final class SelectLocationContentLambda implements Function2 {

    // Selects which bottom sheet is recomposed.
    public final int variant;

    public final long backgroundColor;

    public final long onBackgroundColor;

    public final SheetState sheetState;

    /**
     * Holds the name String for variant 0, the List for variant 1 and the CustomList for variant
     * 2.
     */
    public final Object subject;

    /**
     * Holds the id String for variant 0, the onClose Function1 for variant 1 and onEditName for
     * variant 2.
     */
    public final Object extra;

    /**
     * Holds the Location for variants 0 and 1 and onEditLocations for variant 2.
     */
    public final Object target;

    /**
     * Holds onRemove, a Function2, for variant 0; onAddToList, a Function2, for variant 1; and
     * onClose, a Function1, for variant 2.
     */
    public final Function function;
    /**
     * The only callback with its own field, and all three constructors store it with the same
     * type.
     */
    public final Function1 onAction;

    public final int flags;

    public SelectLocationContentLambda(long backgroundColor, long onBackgroundColor, SheetState sheetState, String name, String id, RelayItem.Location location, Function2 onRemove, Function1 onAction, int flags) {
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

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return SelectLocationScreenKt.recomposeCustomListEntryBottomSheet(this.backgroundColor, this.onBackgroundColor, this.sheetState, (String) this.subject, (String) this.extra, (RelayItem.Location) this.target, (Function2) this.function, this.onAction, this.flags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Function1 onClose = (Function1) this.extra;
                int flags = this.flags;
                // onClose is read from extra here, while variant 2 reads it from function; each
                // cast follows where the matching constructor stored the value.
                return SelectLocationScreenKt.recomposeLocationBottomSheet(this.backgroundColor, this.onBackgroundColor, this.sheetState, (List) this.subject, (RelayItem.Location) this.target, this.onAction, (Function2) this.function, onClose, flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                Function1 onClose = (Function1) this.function;
                int flags = this.flags;
                // extra and target carry onEditName and onEditLocations, matching the third
                // constructor's assignments.
                return SelectLocationScreenKt.recomposeEditCustomListBottomSheet(this.backgroundColor, this.onBackgroundColor, this.sheetState, (RelayItem.CustomList) this.subject, this.onAction, (Function1) this.extra, (Function1) this.target, onClose, flags, composer, changed);
            }
        }
    }

    public SelectLocationContentLambda(long backgroundColor, long onBackgroundColor, SheetState sheetState, List list, RelayItem.Location location, Function1 onAction, Function2 onAddToList, Function1 onClose, int flags) {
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

    public SelectLocationContentLambda(long backgroundColor, long onBackgroundColor, SheetState sheetState, RelayItem.CustomList customList, Function1 onAction, Function1 onEditName, Function1 onEditLocations, Function1 onClose, int flags) {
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
