package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class PrilezaAppKt$PrilezaApp$3$1$1 {
    public static Object a(f3.c_2 options) {
        options.popUpTo(i3.A_2Kt.ROOT_ROUTE, popUpTo -> {
            popUpTo.setInclusive(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
