package net.prileza.mullvadvpn.compose.screen;

/**
 * Renders the account number on either screen with the same text, onClick and flags. Variant 0
 * targets the account screen and any other value the welcome screen.
 */
public final class StringScreenLambda implements I3.n_2 {

    public final int variant;

    public final String text;

    public final I3.a_2 onClick;

    public final int flags;

    public StringScreenLambda(String text, I3.a_2 onClick, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // I3.n_2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        R.m_2 composer = (R.m_2) p1;
        int changed = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AccountScreenKt.recomposeAccountNumber(this.text, this.onClick, this.flags, composer, changed);
            default:
                return WelcomeScreenKt.recomposeAccountNumber(this.text, this.onClick, this.flags, composer, changed);
        }
    }
}
