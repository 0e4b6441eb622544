package net.prileza.mullvadvpn.compose.screen;

import R.a0_2;

import net.prileza.mullvadvpn.compose.state.RelayFilterUiState;

/**
 * Builds the lazy list content. p1 is cast to y.p_2 and passed on with the captured states and
 * callbacks.
 */
public final class FilterScreenSelectLambda implements I3.k_2 {

    public final a0_2 firstState;
    public final RelayFilterUiState state;

    public final I3.k_2 onFirstChange;

    public final a0_2 secondState;

    public final I3.k_2 onSecondChange;

    public final I3.n_2 onProviderSelected;

    public FilterScreenSelectLambda(a0_2 firstState, RelayFilterUiState state, I3.k_2 onFirstChange, a0_2 secondState, I3.k_2 onSecondChange, I3.n_2 onProviderSelected) {
        this.firstState = firstState;
        this.state = state;
        this.onFirstChange = onFirstChange;
        this.secondState = secondState;
        this.onSecondChange = onSecondChange;
        this.onProviderSelected = onProviderSelected;
    }

    @Override // I3.k_2
    public final Object invoke(Object p1) {
        // The argument order differs from the constructor: state comes first, then each state
        // followed by its change callback.
        return FilterScreenKt$FilterScreen$8.lazyListContent(this.state, this.firstState, this.onFirstChange, this.secondState, this.onSecondChange, this.onProviderSelected, (y.p_2) p1);
    }
}
