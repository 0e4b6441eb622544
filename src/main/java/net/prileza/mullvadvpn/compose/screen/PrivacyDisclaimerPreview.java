/*
 * Provides a static accept handler that only returns the Kotlin Unit instance.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class PrivacyDisclaimerPreview {
    public static Object onAcceptClick() {
        return Unit.INSTANCE;
    }
}
