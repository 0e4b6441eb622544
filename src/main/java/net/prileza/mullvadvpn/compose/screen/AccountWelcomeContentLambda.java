/*
 * Captures the arguments of a screen-level recompose call so that Compose can rerun it later as a
 * function of a Composer and an Integer of changed bits. The constructor that is chosen fixes
 * variant. invoke then uses variant to call either AccountScreenKt.recomposeAccountScreen or
 * WelcomeScreenKt.recomposeWelcomeScreen, passing the stored fields in each callee's own order.
 * All fields are final and set once, so repeated invokes reuse the same captured values.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.material3.SnackbarHostState;

import net.prileza.mullvadvpn.compose.state.WelcomeUiState;
import net.prileza.mullvadvpn.viewmodel.AccountUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import androidx.compose.runtime.Composer;

/**
 * Shared body for the account and welcome screens. Both constructors fill the same fields but take
 * their parameters in different orders. extraCallback holds a Function1 for the account screen and
 * a Function0 for the welcome screen.
 */
public final class AccountWelcomeContentLambda implements Function2 {

    // 0 recomposes the account screen, anything else the welcome screen.
    public final int variant;

    /**
     * Typed as Object so one field can hold either constructor's UI state. invoke casts it to
     * AccountUiState for variant 0 and to WelcomeUiState otherwise, which matches what each
     * constructor stores.
     */
    public final Object state;

    public final SnackbarHostState hostState;

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    /**
     * The account callee receives this right after hostState, but the welcome callee receives it
     * after fourthAction, following each constructor's parameter order.
     */
    public final Function1 onValue;
    public final Function0 fifthAction;

    public final Function0 sixthAction;

    public final Function extraCallback;
    /**
     * flags and defaultFlags are forwarded unchanged in both branches, as the two ints just before
     * the Composer.
     */
    public final int flags;

    public final int defaultFlags;

    /**
     * Sets variant 1, so every invoke on an instance built here takes the default branch.
     */
    public AccountWelcomeContentLambda(WelcomeUiState welcomeUiState, SnackbarHostState hostState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 onValue, Function0 fifthAction, Function0 sixthAction, Function0 extraAction, int flags, int defaultFlags) {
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

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // Both branches cast p1 to Composer and call intValue on p2, so p2 must be a non-null
        // Integer.
        switch (variant) {
            case 0: {
                int changed = ((Integer) p2).intValue();
                // Passes extraCallback as a Function1 between thirdAction and fourthAction,
                // matching the account constructor's order.
                return AccountScreenKt.recomposeAccountScreen((AccountUiState) this.state, this.hostState, this.onValue, this.firstAction, this.secondAction, this.thirdAction, (Function1) this.extraCallback, this.fourthAction, this.fifthAction, this.sixthAction, this.flags, this.defaultFlags, composer, changed);
            }
            default: {
                int changed = ((Integer) p2).intValue();
                // Passes extraCallback, cast to Function0, just before the two ints, matching the
                // welcome constructor's order.
                return WelcomeScreenKt.recomposeWelcomeScreen((WelcomeUiState) this.state, this.hostState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.onValue, this.fifthAction, this.sixthAction, (Function0) this.extraCallback, this.flags, this.defaultFlags, composer, changed);
            }
        }
    }

    /**
     * The account constructor sets variant 0. Its Function1 extraCallback is cast back to Function1 on
     * recompose.
     */
    public AccountWelcomeContentLambda(AccountUiState accountUiState, SnackbarHostState hostState, Function1 onValue, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 extraCallback, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, int flags, int defaultFlags) {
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
