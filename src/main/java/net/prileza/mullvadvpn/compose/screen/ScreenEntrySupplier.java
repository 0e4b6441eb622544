/*
 * Serves as thirty stateless no-argument callbacks, picked by variant, from the login,
 * out-of-time, report-problem, select-location, settings, Shadowsocks, split-tunneling, Udp2Tcp
 * and view-logs screens. invoke calls the selected static function and returns its result. Values
 * 0 through 28 map to the listed cases, and every other value falls to
 * ViewLogsScreenKt.onBackClick. Cases are grouped by screen class in ascending order, so each
 * existing number must keep its meaning for the callers that pass it.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

public final class ScreenEntrySupplier implements Function0 {

    // Selects which no-argument lambda body runs.
    public final int variant;

    /**
     * No state besides variant is captured, so instances with equal variant behave the same.
     */
    public ScreenEntrySupplier(int variant) {
        this.variant = variant;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Cases 0 to 2 call LoginScreenKt, 3 to 8 call OutOfTimeScreenKt, 9 to 12 call
                // ReportProblemScreenKt, and 13 to 17 call SelectLocationScreenKt.
                return LoginScreenKt.onLoginClick();
            case 1:
                return LoginScreenKt.onCreateAccountClick();
            case 2:
                return LoginScreenKt.onSettingsClick();
            case 3:
                return OutOfTimeScreenKt.onDisconnectClick();
            case 4:
                return OutOfTimeScreenKt.onSitePaymentClick();
            case 5:
                return OutOfTimeScreenKt.onRedeemVoucherClick();
            case 6:
                return OutOfTimeScreenKt.onSettingsClick();
            case 7:
                return OutOfTimeScreenKt.onAccountClick();
            case 8:
                return OutOfTimeScreenKt.onPurchaseClick();
            case 9:
                return ReportProblemScreenKt.onSendReportClick();
            case 10:
                return ReportProblemScreenKt.onClearSendResult();
            case 11:
                return ReportProblemScreenKt.onNavigateToViewLogs();
            case 12:
                return ReportProblemScreenKt.onBackClick();
            case 13:
                return SelectLocationScreenKt.onSearchClick();
            case 14:
                return SelectLocationScreenKt.onBackClick();
            case 15:
                return SelectLocationScreenKt.onFilterClick();
            case 16:
                return SelectLocationScreenKt.onCreateCustomListClick();
            case 17:
                return SelectLocationScreenKt.onEditCustomListsClick();
            case 18:
                // Cases 18 to 23 call SettingsScreenKt, 24 and 25 call
                // ShadowsocksSettingsScreenKt, 26 calls SplitTunnelingScreenKt, and 27 and 28 call
                // Udp2TcpSettingsScreenKt.
                return SettingsScreenKt.onVpnSettingsClick();
            case 19:
                return SettingsScreenKt.onSplitTunnelingClick();
            case 20:
                return SettingsScreenKt.onReportProblemClick();
            case 21:
                return SettingsScreenKt.onApiAccessClick();
            case 22:
                return SettingsScreenKt.onAppInfoClick();
            case 23:
                return SettingsScreenKt.onBackClick();
            case 24:
                return ShadowsocksSettingsScreenKt.onInfoClick();
            case 25:
                return ShadowsocksSettingsScreenKt.onBackClick();
            case 26:
                return SplitTunnelingScreenKt.onBackClick();
            case 27:
                return Udp2TcpSettingsScreenKt.onInfoClick();
            case 28:
                return Udp2TcpSettingsScreenKt.onBackClick();
            default:
                return ViewLogsScreenKt.onBackClick();
        }
    }
}
