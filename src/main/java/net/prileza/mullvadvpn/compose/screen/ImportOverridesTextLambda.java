package net.prileza.mullvadvpn.compose.screen;

import R.a0_2;

public final class ImportOverridesTextLambda implements I3.k_2 {

    public final int variant;

    public final a0_2 state;

    public ImportOverridesTextLambda(a0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // I3.k_2
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return ImportOverridesByTextScreenKt$ImportOverridesByTextScreen$2.onTextChange(this.state, (String) p1);
            default:
                return ServerIpOverridesScreenKt$ServerIpOverridesScreen$4.onVisibilityChange(this.state, ((Boolean) p1).booleanValue());
        }
    }
}
