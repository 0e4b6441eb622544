/*
 * Wraps a header recompose call from FilterScreenKt as a Compose function of a Composer and
 * changed bits. Variant 0 selects the ownership header and any other variant selects the providers
 * header. Both callees receive the same captured scope, expanded flag, onToggle callback and
 * flags, so one class serves both headers.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class FilterScreenDualLambda implements Function2 {

    // Selects which recompose body runs.
    public final int variant;

    public final LazyItemScope scope;

    public final boolean expanded;

    public final Function1 onToggle;

    public final int flags;

    public FilterScreenDualLambda(LazyItemScope scope, boolean expanded, Function1 onToggle, int flags, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            // p2 must be a non-null Integer, because intValue is called on it before the header is
            // recomposed.
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return FilterScreenKt.recomposeOwnershipHeader(this.scope, this.expanded, this.onToggle, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return FilterScreenKt.recomposeProvidersHeader(this.scope, this.expanded, this.onToggle, this.flags, composer, changed);
            }
        }
    }
}
