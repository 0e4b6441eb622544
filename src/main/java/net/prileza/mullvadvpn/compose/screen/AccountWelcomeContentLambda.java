package net.prileza.mullvadvpn.compose.screen;

import O.E2_2;

import net.prileza.mullvadvpn.compose.state.WelcomeUiState;
import net.prileza.mullvadvpn.viewmodel.AccountUiState;

/**
 * Shared body for the account and welcome screens. Both constructors fill the same fields but take
 * their parameters in different orders. extraCallback holds an I3.k_2 for the account screen and
 * an I3.a_2 for the welcome screen.
 */
public final class AccountWelcomeContentLambda implements I3.n_2 {

    // 0 recomposes the account screen, anything else the welcome screen.
    public final int variant;

    public final Object state;

    public final E2_2 hostState;

    public final I3.a_2 firstAction;

    public final I3.a_2 secondAction;

    public final I3.a_2 thirdAction;

    public final I3.a_2 fourthAction;

    public final I3.k_2 onValue;
    public final I3.a_2 fifthAction;

    public final I3.a_2 sixthAction;

    public final v3.c_2 extraCallback;
    public final int flags;

    public final int defaultFlags;

    /**
     * The welcome constructor sets variant 1. onValue follows the four leading actions, and
     * extraAction is stored in extraCallback.
     */
    public AccountWelcomeContentLambda(WelcomeUiState welcomeUiState, E2_2 hostState, I3.a_2 firstAction, I3.a_2 secondAction, I3.a_2 thirdAction, I3.a_2 fourthAction, I3.k_2 onValue, I3.a_2 fifthAction, I3.a_2 sixthAction, I3.a_2 extraAction, int flags, int defaultFlags) {
        this.variant = 1;
        this.state = welcomeUiState;
        this.hostState = hostState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.onValue = onValue;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.extraCallback = extraAction;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // I3.n_2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // The composer cast runs before the switch, so a wrong p1 type fails the same way for both
        // variants.
        R.m_2 composer = (R.m_2) p1;
        switch (variant) {
            case 0: {
                int changed = ((Integer) p2).intValue();
                // The account screen takes onValue before the actions, with extraCallback between
                // thirdAction and fourthAction. This order must match recomposeAccountScreen's
                // parameters.
                return AccountScreenKt.recomposeAccountScreen((AccountUiState) this.state, this.hostState, this.onValue, this.firstAction, this.secondAction, this.thirdAction, (I3.k_2) this.extraCallback, this.fourthAction, this.fifthAction, this.sixthAction, this.flags, this.defaultFlags, composer, changed);
            }
            default: {
                int changed = ((Integer) p2).intValue();
                return WelcomeScreenKt.recomposeWelcomeScreen((WelcomeUiState) this.state, this.hostState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.onValue, this.fifthAction, this.sixthAction, (I3.a_2) this.extraCallback, this.flags, this.defaultFlags, composer, changed);
            }
        }
    }

    /**
     * The account constructor sets variant 0. Its I3.k_2 extraCallback is cast back to I3.k_2 on
     * recompose.
     */
    public AccountWelcomeContentLambda(AccountUiState accountUiState, E2_2 hostState, I3.k_2 onValue, I3.a_2 firstAction, I3.a_2 secondAction, I3.a_2 thirdAction, I3.k_2 extraCallback, I3.a_2 fourthAction, I3.a_2 fifthAction, I3.a_2 sixthAction, int flags, int defaultFlags) {
        this.variant = 0;
        this.state = accountUiState;
        this.hostState = hostState;
        this.onValue = onValue;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.extraCallback = extraCallback;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }
}
