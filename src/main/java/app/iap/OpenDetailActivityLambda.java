package app.iap;

import android.content.Intent;

import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public final class OpenDetailActivityLambda extends cc.l_2 implements bc.a_2 {
    public final IapFragment fragment;

    public OpenDetailActivityLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object b() {
        // Unlike HideAndOpenDetailsLambda, this hides nothing and never touches binding, so a null
        // binding does not stop it.
        fragment.s0(new Intent(fragment.D(), IapDetailActivity.class));
        return qb.l_2.a;
    }
}
