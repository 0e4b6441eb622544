/*
 * Adapts a captured composable call to the two-argument shape Compose uses for content lambdas.
 * When Compose invokes it with a Composer and a flags value, it forwards those along with the
 * captured content and changed flags to either the welcome screen or the theme function.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.state.WelcomeUiState;
import net.prileza.mullvadvpn.lib.theme.ThemeKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable content dispatcher: calls the target @Composable function
 * with captured arguments.
 */
public final class ComposeContentDispatcher implements Function2 {
    public final int selector;
    public final Object content;
    public final int changedFlags;

    public ComposeContentDispatcher(Object content, int changedFlags, int selector) {
        this.selector = selector;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The incoming flags object is cast to Integer. Selector 0 needs content to be a
     * WelcomeUiState, while any other selector needs a Function2 composable, which goes to the
     * theme function.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (selector) {
            case 0: return WelcomeScreenKt.n(
                (WelcomeUiState) content, changedFlags,
                (Composer) composer, (Integer) flags);
            default: return ThemeKt.b(
                (Function2) content, changedFlags,
                (Composer) composer, (Integer) flags);
        }
    }
}
