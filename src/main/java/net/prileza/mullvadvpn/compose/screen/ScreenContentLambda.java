/*
 * Defers a destination-level recompose call for one of seven screens until Compose invokes it with
 * a Composer and an Integer of changed bits. Each instance captures navigator, resultRecipient and
 * flags, and variant picks the target. Values 0 to 5 select Account, ApiAccessMethodDetails,
 * Connect, CustomLists, DeviceList and ReportProblem, and any other value selects
 * ShadowsocksSettings. All seven targets take the same argument list, so only the callee changes
 * between branches.
 */
package net.prileza.mullvadvpn.compose.screen;

import g3.i;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {

    public final int variant;

    public final f3.d_2 navigator;

    public final i resultRecipient;

    public final int flags;

    public ScreenContentLambda(f3.d_2 navigator, i resultRecipient, int flags, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.resultRecipient = resultRecipient;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        // The Composer cast and the unboxing of p2 happen before the switch, so a wrong p1 or a
        // null p2 fails the same way for every variant.
        int variant = this.variant;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AccountScreenKt.recomposeAccountDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
            case 1:
                return ApiAccessMethodDetailsScreenKt.recomposeApiAccessMethodDetailsDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
            case 2:
                return ConnectScreenKt.recomposeConnectDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
            case 3:
                return CustomListsScreenKt.recomposeCustomListsDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
            case 4:
                return DeviceListScreenKt.recomposeDeviceListDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
            case 5:
                return ReportProblemScreenKt.recomposeReportProblemDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
            default:
                return ShadowsocksSettingsScreenKt.recomposeShadowsocksSettingsDestination(this.navigator, this.resultRecipient, this.flags, composer, changed);
        }
    }
}
