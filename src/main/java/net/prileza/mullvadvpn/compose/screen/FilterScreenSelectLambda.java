/*
 * Captures the filter screen's UI state, two MutableState holders with their change callbacks, and
 * a two-argument provider callback. When the lazy list invokes it with its scope, it hands all of
 * them to FilterScreenKt.filterListContent.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.runtime.MutableState;

import net.prileza.mullvadvpn.compose.state.RelayFilterUiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Builds the lazy list content. p1 is cast to LazyListScope and passed on with the captured states and
 * callbacks.
 */
public final class FilterScreenSelectLambda implements Function1 {

    /**
     * firstState pairs with onFirstChange and secondState pairs with onSecondChange, and each pair
     * is forwarded side by side.
     */
    public final MutableState firstState;
    public final RelayFilterUiState state;

    public final Function1 onFirstChange;

    public final MutableState secondState;

    public final Function1 onSecondChange;

    public final Function2 onProviderSelected;

    public FilterScreenSelectLambda(MutableState firstState, RelayFilterUiState state, Function1 onFirstChange, MutableState secondState, Function1 onSecondChange, Function2 onProviderSelected) {
        this.firstState = firstState;
        this.state = state;
        this.onFirstChange = onFirstChange;
        this.secondState = secondState;
        this.onSecondChange = onSecondChange;
        this.onProviderSelected = onProviderSelected;
    }

    @Override // Function1
    public final Object invoke(Object p1) {
        // state is passed before firstState even though the constructor takes firstState first,
        // and the scope cast from p1 goes last.
        return FilterScreenKt.filterListContent(this.state, this.firstState, this.onFirstChange, this.secondState, this.onSecondChange, this.onProviderSelected, (LazyListScope) p1);
    }
}
