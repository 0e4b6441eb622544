package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

/** The screen's default and preview callback. */
public final class ComposableSingletons$PrivacyDisclaimerScreenKt$1 {
    public static Object a() {
        return Unit.INSTANCE;
    }
}
