/*
 * Turns one captured navigator into any of twenty-nine no-argument callbacks, each passing
 * navigator to one screen's static helper, with variant picking the helper. invoke returns
 * whatever that helper returns. Values 0 through 27 select the listed cases, and any other value
 * selects ServerIpOverridesScreenKt.navigateToImportByText. Only navigator and variant are stored,
 * so two instances with the same pair call the same helper with the same argument.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

public final class ScreenFactoryDispatcher implements Function0 {

    // Selects which navigation lambda body runs.
    public final int variant;

    /**
     * Passed unchanged as the sole argument to the helper in every branch.
     */
    public final f3.d_2 navigator;

    /**
     * navigator comes first and variant last, and variant is not range-checked before it is
     * stored.
     */
    public ScreenFactoryDispatcher(f3.d_2 navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0 to 3 call AccountScreenKt, 4 and 5 call ApiAccessListScreenKt, 6 and 7
                // call AppInfoScreenKt, 8 calls AutoConnectAndLockdownModeScreenKt, 9 to 11 call
                // ConnectScreenKt, and 12 and 13 call CustomListsScreenKt.
                return AccountScreenKt.navigateBack(this.navigator);
            case 1:
                return AccountScreenKt.navigateToRedeemVoucher(this.navigator);
            case 2:
                return AccountScreenKt.navigateToDeviceInfo(this.navigator);
            case 3:
                return AccountScreenKt.navigateToLogin(this.navigator);
            case 4:
                return ApiAccessListScreenKt.navigateToCreateMethod(this.navigator);
            case 5:
                return ApiAccessListScreenKt.navigateBack(this.navigator);
            case 6:
                return AppInfoScreenKt.navigateToChangelog(this.navigator);
            case 7:
                return AppInfoScreenKt.navigateBack(this.navigator);
            case 8:
                return AutoConnectAndLockdownModeScreenKt.navigateBack(this.navigator);
            case 9:
                return ConnectScreenKt.navigateToSettings(this.navigator);
            case 10:
                return ConnectScreenKt.navigateToAccount(this.navigator);
            case 11:
                return ConnectScreenKt.navigateToSelectLocation(this.navigator);
            case 12:
                return CustomListsScreenKt.navigateToCreateList(this.navigator);
            case 13:
                return CustomListsScreenKt.navigateBack(this.navigator);
            case 14:
                // Cases 14 and 15 call DeviceListScreenKt, 16 calls DeviceRevokedScreenKt, 17
                // calls FilterScreenKt, 18 calls LoginScreenKt, 19 calls NoDaemonScreenKt, 20 to
                // 23 call OutOfTimeScreenKt, 24 and 25 call ReportProblemScreenKt, and 26 and 27
                // call SelectLocationScreenKt.
                return DeviceListScreenKt.navigateToLogin(this.navigator);
            case 15:
                return DeviceListScreenKt.navigateBack(this.navigator);
            case 16:
                return DeviceRevokedScreenKt.navigateToLogin(this.navigator);
            case 17:
                return FilterScreenKt.navigateBack(this.navigator);
            case 18:
                return LoginScreenKt.navigateToSettings(this.navigator);
            case 19:
                return NoDaemonScreenKt.navigateToSettings(this.navigator);
            case 20:
                return OutOfTimeScreenKt.navigateToSettings(this.navigator);
            case 21:
                return OutOfTimeScreenKt.navigateToAccount(this.navigator);
            case 22:
                return OutOfTimeScreenKt.navigateToRedeemVoucher(this.navigator);
            case 23:
                return OutOfTimeScreenKt.navigateToConnect(this.navigator);
            case 24:
                return ReportProblemScreenKt.navigateToViewLogs(this.navigator);
            case 25:
                return ReportProblemScreenKt.navigateBack(this.navigator);
            case 26:
                return SelectLocationScreenKt.navigateToFilter(this.navigator);
            case 27:
                return SelectLocationScreenKt.navigateBack(this.navigator);
            default:
                return ServerIpOverridesScreenKt.navigateToImportByText(this.navigator);
        }
    }
}
