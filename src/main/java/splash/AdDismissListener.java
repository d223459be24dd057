/*
 * Runs after the splash ad step ends: it sets shouldShowOnStart on the shared app-open ad manager,
 * then moves the splash fragment to its next screen.
 */
package splash;

import app.ads.init.AdsState;
import kotlin.jvm.internal.Intrinsics;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment;

public final class AdDismissListener implements AdsState.OnConsentGatheringCompleteListener {
    public final SplashFragment splashFragment;

    public AdDismissListener(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onComplete() {
        AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
        // If AdsState.appOpenAdManager was never set, this throws and navigateNext is never
        // reached.
        if (appOpenAdManager != null) {
            appOpenAdManager.shouldShowOnStart = true;
            SplashFragment.navigateNext(splashFragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
    }
}
