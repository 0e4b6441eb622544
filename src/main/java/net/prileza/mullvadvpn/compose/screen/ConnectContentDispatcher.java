/*
 * Captures up to four values for a composable and replays them when Compose calls it with a
 * Composer and flags, picking one of three targets by selector. What each slot holds depends on
 * the selector. The first slot is a list, a connect UI state or a string. The second is connection
 * details, a geo-IP location or a password error. The callback is a Function0 or a Function1. Each
 * target receives the captured flags followed by the Composer and the incoming flags.
 */
package net.prileza.mullvadvpn.compose.screen;

import java.util.List;

import net.prileza.mullvadvpn.compose.state.ConnectUiState;
import net.prileza.mullvadvpn.lib.model.GeoIpLocation;
import net.prileza.mullvadvpn.lib.model.InvalidDataError;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.runtime.Composer;

/**
 * Composable content dispatcher: passes the captured values plus
 * the composer and flags to the target composable.
 */
public final class ConnectContentDispatcher implements Function2 {
    public final int selector;
    public final Object primaryValue;          // List / ConnectUiState / String
    public final Object secondaryValue;        // ConnectionDetails / GeoIpLocation / PasswordError
    /**
     * Passed unchanged as the third argument to every target.
     */
    public final boolean isConnected;
    /**
     * Typed as the common Function supertype so one field can hold the no-argument callback cast
     * in cases 0 and 1 and the one-argument callback cast in the default case.
     */
    public final Function extraCallback;  // Function0/Function1
    public final int flags;

    public ConnectContentDispatcher(
            Object primaryValue,
            Object secondaryValue,
            boolean isConnected,
            Function extraCallback,
            int flags,
            int selector) {
        this.selector = selector;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.isConnected = isConnected;
        this.extraCallback = extraCallback;
        this.flags = flags;
    }

    /**
     * The parameter named flags hides the field, so the captured value must be read as this.flags.
     * Without the qualifier, an Object would be passed where an int is expected, and the call
     * would not compile.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0: return ConnectScreenKt.d(
                (List) primaryValue,
                (ConnectionDetails) secondaryValue,
                isConnected,
                (Function0) extraCallback,
                this.flags,
                (Composer) composer,
                (Integer) flags);
            case 1: return ConnectScreenKt.m(
                (ConnectUiState) primaryValue,
                (GeoIpLocation) secondaryValue,
                isConnected,
                (Function0) extraCallback,
                this.flags,
                (Composer) composer,
                (Integer) flags);
            // Selector 2 and every other unlisted value land here, so extraCallback must be a
            // Function1 for them, not a Function0.
            default: return EditApiAccessMethodScreenKt.w(
                (String) primaryValue,
                (InvalidDataError.PasswordError) secondaryValue,
                isConnected,
                (Function1) extraCallback,
                this.flags,
                (Composer) composer,
                (Integer) flags);
        }
    }
}
