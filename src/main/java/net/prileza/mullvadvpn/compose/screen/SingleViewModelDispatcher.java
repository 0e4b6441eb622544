/*
 * Defers a screen call until invoked. The captured view model is cast to the type the selected
 * target needs, so its runtime class must match the selector or invoke throws ClassCastException.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.viewmodel.AppInfoViewModel;
import net.prileza.mullvadvpn.viewmodel.VpnSettingsViewModel;
import net.prileza.mullvadvpn.viewmodel.WelcomeViewModel;

import kotlin.jvm.functions.Function0;

/** Calls a screen function with a captured view model. */
public final class SingleViewModelDispatcher implements Function0 {
    public final int selector;
    /**
     * Stored as Object because the four branches expect four different view model types.
     */
    public final Object viewModel;

    public SingleViewModelDispatcher(Object viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return AppInfoScreenKt.b((AppInfoViewModel) viewModel);
            case 1: return ServerIpOverridesScreenKt.k((d.h_2) viewModel);
            case 2: return VpnSettingsScreenKt.H((VpnSettingsViewModel) viewModel);
            // Selector 3 and every value outside 0 to 2 cast to WelcomeViewModel.
            default: return WelcomeScreenKt.o((WelcomeViewModel) viewModel);
        }
    }
}
