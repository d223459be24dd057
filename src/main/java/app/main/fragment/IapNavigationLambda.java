package app.main.fragment;

import android.content.Intent;

import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.framework.presentation.iap.IapThankYouActivity;
import m.tech.period_tracker.framework.presentation.main.MainFragment;

import util.StableIdUtils;

public final class IapNavigationLambda extends cc.l_2 implements bc.l_2 {
    public final MainFragment fragment;

    public IapNavigationLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object h(Object obj) {
        result.Event event = (result.Event) obj;
        // Takes the content only once; later reads see it as handled.
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        // Runs only for the first read of the event; later deliveries see null.
        if (content != null) {
            MainFragment fragment1 = this.fragment;
            // Premium users get the thank-you activity. Everyone else gets showIap set false,
            // navigation to the in-app purchase fragment and the detail activity.
            if (StableIdUtils.isPremium) {
                fragment1.s0(new Intent(fragment1.l0(), IapThankYouActivity.class));
            } else {
                fragment1.getCommonViewModel().showIap.i(Boolean.FALSE);
                fragment1.navigateWhenResumed(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.mainFragment, new androidx.navigation.a_2(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.action_mainFragment_to_iapFragment));
                fragment1.s0(new Intent(fragment1.D(), IapDetailActivity.class));
            }
        }
        return qb.l_2.a;
    }
}
