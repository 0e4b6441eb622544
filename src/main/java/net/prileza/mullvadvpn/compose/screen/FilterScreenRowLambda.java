/*
 * Replays FilterScreenKt.recomposeBottomBar with the captured enabled flag, color, onClick and
 * flags each time Compose invokes it with a Composer and an Integer of changed bits.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FilterScreenRowLambda implements Function2 {

    public final boolean enabled;

    public final long color;

    public final Function0 onClick;

    public final int flags;

    /**
     * The constructor takes flags first and enabled last, while recomposeBottomBar receives
     * enabled first and flags last.
     */
    public FilterScreenRowLambda(int flags, long color, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        return FilterScreenKt.recomposeBottomBar(this.enabled, this.color, this.onClick, this.flags, composer, changed);
    }
}
