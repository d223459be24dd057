package app.iap;

import androidx.fragment.app.q_2;

import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import m.tech.period_tracker.util.ViewUtilsKt;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ForeverProductCallback extends cc.l_2 implements bc.l_2 {
    public final IapFragment fragment;

    public ForeverProductCallback(IapFragment iapFragment) {
        super(1);
        fragment = iapFragment;
    }

    @Override
    public final Object h(Object obj) {
        // obj must be a Boolean: null throws NullPointerException, and another type throws
        // ClassCastException. On false it shows a toast and navigates up; true does nothing.
        if (!((Boolean) obj).booleanValue()) {
            q_2 iapFragment = fragment;
            String message = iapFragment.J(R.string.error_network);
            cc.k_2.e(message, "getString(R.string.error_network)");
            ViewUtilsKt.showToast(iapFragment, message);
            fragment.navigateUp();
        }
        return qb.l_2.a;
    }
}
