/*
 * Offers one static method that only returns the Kotlin Unit instance.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class NoDaemonPreview {
    public static Object a() {
        return Unit.INSTANCE;
    }
}
