package net.prileza.mullvadvpn.compose.screen;

/**
 * One class serves two header bodies. Variant 0 recomposes the ownership header and any other
 * value recomposes the providers header; both get the same captured scope, expanded, onToggle and
 * flags.
 */
public final class FilterScreenDualLambda implements I3.n_2 {

    // Selects which recompose body runs.
    public final int variant;

    public final y.c_2 scope;

    public final boolean expanded;

    public final I3.k_2 onToggle;

    public final int flags;

    public FilterScreenDualLambda(y.c_2 scope, boolean expanded, I3.k_2 onToggle, int flags, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.flags = flags;
    }

    @Override // I3.n_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                R.m_2 composer = (R.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return FilterScreenKt.recomposeOwnershipHeader(this.scope, this.expanded, this.onToggle, this.flags, composer, changed);
            }
            default: {
                R.m_2 composer = (R.m_2) p1;
                int changed = ((Integer) p2).intValue();
                return FilterScreenKt.recomposeProvidersHeader(this.scope, this.expanded, this.onToggle, this.flags, composer, changed);
            }
        }
    }
}
