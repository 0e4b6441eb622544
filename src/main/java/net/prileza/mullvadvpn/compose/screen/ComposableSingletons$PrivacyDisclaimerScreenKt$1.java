package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class ComposableSingletons$PrivacyDisclaimerScreenKt$1 {
    public static Object a() {
        return Unit.INSTANCE;
    }
}
