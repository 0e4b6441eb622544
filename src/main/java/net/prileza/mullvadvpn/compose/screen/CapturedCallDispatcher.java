/*
 * Packs a no-argument callback for screen code: the constructor captures a selector and two
 * objects, and invoke casts both to the types the chosen screen function needs and calls it. Both
 * objects are stored as plain Object, so a selector paired with arguments of the wrong types fails
 * only when invoke runs, with a ClassCastException. One class covers fourteen targets across the
 * API access, custom list, import, VPN settings, device, filter, login, problem report, location
 * and settings screens.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import net.prileza.mullvadvpn.compose.communication.CustomListActionResultData;
import net.prileza.mullvadvpn.compose.state.ApiAccessMethodDetailsUiState;
import net.prileza.mullvadvpn.compose.state.EditCustomListUiState;
import net.prileza.mullvadvpn.compose.state.LoginUiState;
import net.prileza.mullvadvpn.compose.state.SettingsUiState;
import net.prileza.mullvadvpn.compose.state.VpnSettingsUiState;
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting;
import net.prileza.mullvadvpn.lib.model.Device;
import net.prileza.mullvadvpn.lib.model.Ownership;
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel;
import net.prileza.mullvadvpn.viewmodel.ReportProblemViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Nullary dispatcher: calls the target function with captured references.
 */
public final class CapturedCallDispatcher implements Function0 {
    /**
     * Picks the target in invoke: values 0 to 12 each name one screen function, and every other
     * value reaches the settings screen call.
     */
    public final int selector;
    /**
     * Declared as Object so one class can serve every selector; invoke casts it to the first
     * parameter type of the selected target, except in case 12 where it becomes the second.
     */
    public final Object firstArg;
    public final Object secondArg;

    public CapturedCallDispatcher(int selector, Object firstArg, Object secondArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes the selector at 12 and stores the result data in secondArg and the callback in
     * firstArg, the reverse of the parameter order, because case 12 reads the fields in that
     * arrangement.
     */
    public CapturedCallDispatcher(CustomListActionResultData resultData, Function1 onResult) {
        this.selector = 12;
        this.secondArg = resultData;
        this.firstArg = onResult;
    }

    @Override
    public final Object invoke() {
        // For most cases firstArg is a callback and secondArg a state or model value. Cases 1 and
        // 11 pass a view model first, case 2 passes the list content first with a two-argument
        // callback second, and the default passes a Context first.
        switch (selector) {
            case 0: return ApiAccessMethodDetailsScreenKt.editMethod(
                (Function1) firstArg,
                (ApiAccessMethodDetailsUiState) secondArg);
            case 1: return CustomListsScreenKt.onCustomListsResult(
                (CustomListsViewModel) firstArg,
                (g3.d_2) secondArg);
            case 2: return EditCustomListScreenKt.onDeleteListClick(
                (EditCustomListUiState.Content) firstArg,
                (Function2) secondArg);
            case 3: return EditCustomListScreenKt.onListNameClick(
                (Function2) firstArg,
                (EditCustomListUiState) secondArg);
            case 4: return EditCustomListScreenKt.onListLocationsClick(
                (Function1) firstArg,
                (EditCustomListUiState) secondArg);
            case 5: return ImportOverridesByTextScreenKt.onImportTextClick(
                (Function1) firstArg,
                (MutableState) secondArg);
            case 6: return VpnSettingsScreenKt.toggleAutoConnect(
                (Function1) firstArg,
                (VpnSettingsUiState) secondArg);
            case 7: return ApiAccessListScreenKt.d((Function1) firstArg,
                (ApiAccessMethodSetting) secondArg);
            case 8: return DeviceListScreenKt.g((Function1) firstArg,
                (Device) secondArg);
            case 9: return FilterScreenKt.g((Function1) firstArg,
                (Ownership) secondArg);
            case 10: return LoginScreenKt.e((Function1) firstArg,
                (LoginUiState) secondArg);
            case 11: return ReportProblemScreenKt.s((ReportProblemViewModel) firstArg,
                (MutableState) secondArg);
            // Passes secondArg ahead of firstArg, matching the field swap done by the two-argument
            // constructor.
            case 12: return SelectLocationScreenKt.r((CustomListActionResultData) secondArg,
                (Function1) firstArg);
            // Any selector outside 0 to 12 lands here, and the casts then throw unless firstArg is
            // a Context and secondArg a SettingsUiState.
            default: return SettingsScreenKt.j((Context) firstArg,
                (SettingsUiState) secondArg);
        }
    }
}
