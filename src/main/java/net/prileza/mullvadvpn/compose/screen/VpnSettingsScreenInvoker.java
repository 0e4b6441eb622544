/*
 * Captures the VPN settings UI state, a Compose MutableState, two padding values and twenty-nine
 * callbacks. When invoked with a LazyListScope, it replays all of them into the VPN settings list
 * content function. Its single LazyListScope argument matches the receiver of a Compose lazy list
 * content lambda, so every call rebuilds the list content from the same captured values.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.runtime.MutableState;

import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;

public final class VpnSettingsScreenInvoker implements Function1 {
    /**
     * Passed as the first of thirty-four arguments to the content function; the remaining fields
     * follow in their declared order.
     */
    public final VpnSettingsUiState uiState;
    public final Function0 onThunk1;
    public final Function1 onCallback1;
    public final Function1 onCallback2;
    public final Function0 onThunk2;
    /**
     * The only mutable Compose state captured; it is forwarded sixth, between the second and third
     * no-argument callbacks.
     */
    public final MutableState modifierArg;
    public final Function0 onThunk3;
    public final Function1 onCallback3;
    public final Function1 onCallback4;
    public final Function1 onCallback5;
    public final Function0 onThunk4;
    public final Function1 onCallback6;
    public final Function1 onCallback7;
    public final Function1 onCallback8;
    /**
     * Its place in the field list matches its fifteenth position in the forwarded call. The
     * constructor takes both paddings last, and the assignments route them to the right fields.
     */
    public final float horizontalPadding;
    public final Function1 onCallback9;
    public final Function0 onThunk5;
    public final Function2 onEditCallback;
    /**
     * Forwarded nineteenth, right after onEditCallback.
     */
    public final float verticalPadding;
    public final Function0 onThunk6;
    public final Function0 onThunk7;
    public final Function0 onThunk8;
    public final Function1 onCallback10;
    public final Function1 onCallback11;
    public final Function0 onThunk9;
    public final Function0 onThunk10;
    public final Function1 onCallback12;
    public final Function0 onThunk11;
    public final Function0 onThunk12;
    public final Function0 onThunk13;
    public final Function1 onCallback13;
    public final Function1 onCallback14;
    public final Function0 onThunk14;

    /**
     * Parameter order differs from the call order. Both floats come last here, while
     * vpnSettingsContent takes horizontalPadding after onCallback8 and verticalPadding after
     * onEditCallback. Callers must follow this constructor's order. Swapping two callbacks of the
     * same function type still compiles but passes each to the other's parameter slot.
     */
    public VpnSettingsScreenInvoker(
            VpnSettingsUiState uiState,
            Function0 onThunk1,
            Function1 onCallback1,
            Function1 onCallback2,
            Function0 onThunk2,
            MutableState modifierArg,
            Function0 onThunk3,
            Function1 onCallback3,
            Function1 onCallback4,
            Function1 onCallback5,
            Function0 onThunk4,
            Function1 onCallback6,
            Function1 onCallback7,
            Function1 onCallback8,
            Function1 onCallback9,
            Function0 onThunk5,
            Function2 onEditCallback,
            Function0 onThunk6,
            Function0 onThunk7,
            Function0 onThunk8,
            Function1 onCallback10,
            Function1 onCallback11,
            Function0 onThunk9,
            Function0 onThunk10,
            Function1 onCallback12,
            Function0 onThunk11,
            Function0 onThunk12,
            Function0 onThunk13,
            Function1 onCallback13,
            Function1 onCallback14,
            Function0 onThunk14,
            float horizontalPadding,
            float verticalPadding) {
        this.uiState = uiState;
        this.onThunk1 = onThunk1;
        this.onCallback1 = onCallback1;
        this.onCallback2 = onCallback2;
        this.onThunk2 = onThunk2;
        this.modifierArg = modifierArg;
        this.onThunk3 = onThunk3;
        this.onCallback3 = onCallback3;
        this.onCallback4 = onCallback4;
        this.onCallback5 = onCallback5;
        this.onThunk4 = onThunk4;
        this.onCallback6 = onCallback6;
        this.onCallback7 = onCallback7;
        this.onCallback8 = onCallback8;
        this.horizontalPadding = horizontalPadding;
        this.onCallback9 = onCallback9;
        this.onThunk5 = onThunk5;
        this.onEditCallback = onEditCallback;
        this.verticalPadding = verticalPadding;
        this.onThunk6 = onThunk6;
        this.onThunk7 = onThunk7;
        this.onThunk8 = onThunk8;
        this.onCallback10 = onCallback10;
        this.onCallback11 = onCallback11;
        this.onThunk9 = onThunk9;
        this.onThunk10 = onThunk10;
        this.onCallback12 = onCallback12;
        this.onThunk11 = onThunk11;
        this.onThunk12 = onThunk12;
        this.onThunk13 = onThunk13;
        this.onCallback13 = onCallback13;
        this.onCallback14 = onCallback14;
        this.onThunk14 = onThunk14;
    }

    /**
     * The single argument is cast to LazyListScope and passed last; an argument of any other type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object rtpState) {
        // Arguments follow the field declaration order, not the constructor order, so the two
        // floats sit at positions fifteen and nineteen of the thirty-four.
        return VpnSettingsScreenKt.vpnSettingsContent(
                uiState, onThunk1, onCallback1, onCallback2, onThunk2,
                modifierArg, onThunk3, onCallback3, onCallback4, onCallback5,
                onThunk4, onCallback6, onCallback7, onCallback8,
                horizontalPadding, onCallback9, onThunk5, onEditCallback,
                verticalPadding, onThunk6, onThunk7, onThunk8,
                onCallback10, onCallback11, onThunk9, onThunk10, onCallback12,
                onThunk11, onThunk12, onThunk13, onCallback13, onCallback14,
                onThunk14, (LazyListScope) rtpState
        );
    }
}
