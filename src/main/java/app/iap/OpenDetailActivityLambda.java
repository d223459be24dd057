/*
 * Opens IapDetailActivity with an explicit intent built from the fragment's context and returns
 * Unit, leaving the purchase screen's views as they are.
 */
package app.iap;

import android.content.Intent;

import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailActivityLambda extends Lambda implements Function0 {
    public final IapFragment fragment;

    public OpenDetailActivityLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object invoke() {
        fragment.startActivity(new Intent(fragment.getContext(), IapDetailActivity.class));
        return Unit.INSTANCE;
    }
}
