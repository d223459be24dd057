package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

/**
 * Keeps the ad manager's current activity pointed at the most recently created activity.
 */
public final class AppOpenActivityTracker extends ActivityCallbacksAdapter {
    public final AppOpenAdManager adManager;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        MutableStateFlow<Boolean> adState = this.adManager.mutableAdState;
        // Reads the current state value: whether an app open ad is on screen
        Boolean value = adState.getValue();
        // A created activity is recorded only while no app open ad is on screen.
        if (!value) {
            this.adManager.currentActivity = activity;
        }
    }

    public AppOpenActivityTracker(AppOpenAdManager appOpenAdManager) {
        this.adManager = appOpenAdManager;
    }
}
