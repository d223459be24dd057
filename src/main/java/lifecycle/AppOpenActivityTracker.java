package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import runtime.Intrinsics;

import com.google.android.gms.internal.ads.a10;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

import skip.PeriodDao;

/**
 * Keeps the ad manager's current activity pointed at the most recently created activity.
 */
public final class AppOpenActivityTracker extends ActivityCallbacksAdapter {
    public final AppOpenAdManager adManager;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.f(activity, "activity");
        PeriodDao periodDao = this.adManager.pausedState;
        a10 nullSymbol = flowsupport.Symbols.NULL_SYMBOL;
        // Reads the current state value, mapping the null sentinel back to null
        Object value = PeriodDao.stateUpdater.get(periodDao);
        // A created activity is recorded only while the ad manager's paused state reads false.
        if (!(Boolean) (value == nullSymbol ? null : value)) {
            this.adManager.currentActivity = activity;
        }
    }

    public AppOpenActivityTracker(AppOpenAdManager appOpenAdManager) {
        this.adManager = appOpenAdManager;
    }
}
