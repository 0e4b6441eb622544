package net.prileza.mullvadvpn.compose.screen;

/**
 * Captures the bottom bar's arguments, so every invoke passes the same enabled, color, onClick and
 * flags to recomposeBottomBar.
 */
public final class FilterScreenRowLambda implements I3.n_2 {

    public final boolean enabled;

    public final long color;

    public final I3.a_2 onClick;

    public final int flags;

    /**
     * The parameters run flags first and enabled last, unlike the field order, so callers must
     * follow this signature.
     */
    public FilterScreenRowLambda(int flags, long color, I3.a_2 onClick, boolean enabled) {
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // I3.n_2
    public final Object invoke(Object p1, Object p2) {
        R.m_2 composer = (R.m_2) p1;
        int changed = ((Integer) p2).intValue();
        return FilterScreenKt.recomposeBottomBar(this.enabled, this.color, this.onClick, this.flags, composer, changed);
    }
}
