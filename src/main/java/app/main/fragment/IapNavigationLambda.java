/*
 * Reacts to a one-shot event by routing to purchase screens. Premium users get the thank-you
 * activity. Other users have the view model's showIap flag cleared, are navigated from the main
 * screen to the in-app purchase fragment, and also get the purchase detail activity. Events
 * already handled, or whose content is null, do nothing.
 */
package app.main.fragment;

import android.content.Intent;

import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.framework.presentation.iap.IapThankYouActivity;
import m.tech.period_tracker.framework.presentation.main.MainFragment;

import state.StableIdUtils;

public final class IapNavigationLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFragment fragment;

    public IapNavigationLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        result.Event event = (result.Event) obj;
        // Takes the content only once; later reads see it as handled.
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        if (content != null) {
            MainFragment fragment1 = this.fragment;
            // The static premium flag is read when the event arrives, so a later change affects
            // only later events.
            if (StableIdUtils.isPremium) {
                fragment1.startActivity(new Intent(fragment1.requireActivity(), IapThankYouActivity.class));
            } else {
                fragment1.getCommonViewModel().showIap.setValue(Boolean.FALSE);
                fragment1.navigateWhenResumed(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.mainFragment, new androidx.navigation.ActionOnlyNavDirections(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.action_mainFragment_to_iapFragment));
                // This branch starts the activity from getContext, which may be the Hilt wrapper,
                // while the premium branch uses requireActivity.
                fragment1.startActivity(new Intent(fragment1.getContext(), IapDetailActivity.class));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
