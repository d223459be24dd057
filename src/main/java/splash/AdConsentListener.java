/*
 * Handles the consent answer on the splash screen. On consent it starts loading an interstitial
 * into FullScreenAdHolder when ads are enabled and none is held or loading, preloads a native ad,
 * then either moves on directly through AdDismissListener or has the app-open ad manager show an
 * ad with that listener. On refusal it finishes the host activity.
 */
package splash;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import app.ads.init.AdsState;
import ads.NativeAdHelper;
import fullscreenad.FullScreenAdHolder;
import fullscreenad.FullScreenAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment;

public final class AdConsentListener implements AdsState.OnConsentResultListener {
    public final SplashFragment splashFragment;

    public AdConsentListener(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onResult(boolean consentAllowed) {
        SplashFragment splashFragment = this.splashFragment;
        int i2 = SplashFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        if (consentAllowed) {
            Context context = splashFragment.requireContext();
            if (AdsState.isAdEnabled) {
                if (FullScreenAdHolder.ad == null && !FullScreenAdHolder.isLoading) {
                    // The loading flag is set before the request starts, so a second call while
                    // the load is in flight skips this block instead of starting another load.
                    FullScreenAdHolder.isLoading = true;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    InterstitialAd.load(context, "ca-app-pub-0000000000000000/1111111111", request, new FullScreenAdLoadCallback());
                }
            }
            Context ctx;
            String adUnitId;
            // The native ad unit depends on whether onboarding has already been shown.
            if (splashFragment.getAppPreferences().isOnboardShown()) {
                ctx = splashFragment.requireContext();
                adUnitId = "ca-app-pub-0000000000000000/2222222222";
            } else {
                ctx = splashFragment.requireContext();
                adUnitId = "ca-app-pub-0000000000000000/3333333333";
            }
            NativeAdHelper.preload(ctx, adUnitId);
            FragmentActivity fragmentManager = splashFragment.requireActivity();
            AdDismissListener listener = new AdDismissListener(splashFragment);
            // With ads disabled the listener runs at once, so navigation never waits on the
            // app-open manager.
            if (!AdsState.isAdEnabled) {
                listener.onComplete();
            } else {
                AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
                // An uninitialized app-open manager throws here instead of skipping the ad and
                // navigating.
                if (appOpenAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }
                appOpenAdManager.showAdIfAvailable(fragmentManager, true, listener);
            }
        } else {
            // When consent is refused, the activity is finished. If getActivity() returns null,
            // nothing happens.
            Activity activity = splashFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
