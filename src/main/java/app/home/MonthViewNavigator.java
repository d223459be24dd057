/*
 * Opens the month view screen once consent gathering reports completion, launching it through the
 * home fragment's secondLauncher rather than startActivity.
 */
package app.home;

import android.content.Intent;

import app.ads.init.AdsState;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.month_view.MonthViewActivity;

public final class MonthViewNavigator
        implements AdsState.OnConsentGatheringCompleteListener {

    public final HomeFragment fragment;

    public MonthViewNavigator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        // requireContext throws if the fragment is no longer attached when completion arrives.
        fragment.secondLauncher.launch(
                new Intent(fragment.requireContext(), MonthViewActivity.class));
    }
}
