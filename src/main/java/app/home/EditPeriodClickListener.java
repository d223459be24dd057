/*
 * Handles the two outcomes of the edit-period button on the home screen: a finished edit and a
 * request for the purchase screens.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import state.StableIdUtils;

import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodSuccessActivity;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.iap.IapActivity;
import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;

public final class EditPeriodClickListener implements EditPeriodButtonView.Listener {

    public final HomeFragment fragment;

    public EditPeriodClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEdited() {
        // When this StableIdUtils flag is set, the selected date is refreshed in place. Otherwise
        // the success screen opens through the fragment's thirdLauncher rather than startActivity.
        if (StableIdUtils.skipEditSuccessScreen) {
            fragment.refreshSelectedDate();
        } else {
            fragment.thirdLauncher.launch(new Intent(fragment.requireContext(), EditPeriodSuccessActivity.class));
        }
    }

    @Override
    public final void onIapRequested() {
        // Logs an analytics event tagged with the home screen before any navigation starts.
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = new Bundle();
        bundle.putString("screen", "home");
        analytics.logEvent("Edit_Period_NavigateIap", bundle);
        // Both purchase activities are started, first IapActivity and then IapDetailActivity.
        fragment.startActivity(new Intent(fragment.requireContext(),
                IapActivity.class));
        fragment.startActivity(new
                Intent(fragment.requireContext(), IapDetailActivity.class));
    }
}
