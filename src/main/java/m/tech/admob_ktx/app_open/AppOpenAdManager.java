/*
 * Manages a single cached Google Mobile Ads app-open ad: loading it, showing it over an activity,
 * and loading a replacement once a show ends or fails. The fields appOpenAd, loadTimeMillis,
 * isLoadingAd and mutableAdState are shared by every path and by the SDK callbacks. loadAd and
 * showAdIfAvailable call each other: a show with no fresh ad falls back to a load, and a
 * successful load can go straight to a show. The lifecycle ON_START hook posts a delayed show.
 */
package m.tech.admob_ktx.app_open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.init.AdsState;

import java.util.Date;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class AppOpenAdManager implements LifecycleObserver {
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public boolean isAdEnabled;
    public boolean isLoadingAd;
    public AppOpenAd appOpenAd;
    public long loadTimeMillis;
    /**
     * Holds true from just before show until dismissal or a show failure. adState is the read-only
     * view of it for observers.
     */
    public final MutableStateFlow<Boolean> mutableAdState;
    public final StateFlow<Boolean> adState;
    public boolean shouldShowOnStart;
    public Activity currentActivity;

    public AppOpenAdManager() {
        Boolean initialValue = Boolean.FALSE;
        // A null value is stored as the sentinel marker.
        mutableAdState = StateFlowKt.MutableStateFlow(initialValue);
        this.adState = FlowKt.asStateFlow(mutableAdState);
    }

    /**
     * The listener gets onComplete when the load fails or when no load starts. On success it goes
     * on to showAdIfAvailable only when showAfterLoad is true; otherwise this call never completes
     * it.
     */
    public final void loadAd(Activity activity, boolean showAfterLoad, AdsState.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Starts nothing while a load is in flight or a fresh ad is cached, so repeated calls never
        // start parallel loads.
        if (!isLoadingAd && !isAdAvailable()) {
            // The flag is set before the asynchronous load so that any call arriving before a
            // callback sees it and starts nothing.
            isLoadingAd = true;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            String str = adUnitId;
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public final void onAdLoaded(AppOpenAd ad) {
                    AppOpenAd loadedAd = ad;
                    Timber.d("Ad was loaded.");
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    manager.appOpenAd = loadedAd;
                    manager.isLoadingAd = false;
                    // Wall-clock milliseconds, which isAdAvailable compares against the current
                    // time to judge freshness.
                    manager.loadTimeMillis = new Date().getTime();
                    if (showAfterLoad) {
                        // The ad was just cached, so this shows it. Passing false means that if
                        // the show falls back to a load, that load won't queue another show.
                        AppOpenAdManager.this.showAdIfAvailable(activity, false, onConsentGatheringCompleteListener);
                    }
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError error) {
                    Timber.d(error.getMessage());
                    AppOpenAdManager.this.isLoadingAd = false;
                    if (onConsentGatheringCompleteListener != null) {
                        onConsentGatheringCompleteListener.onComplete();
                    }
                }
            };
            AppOpenAd.load(activity, str, request, loadCallback);
        } else if (onConsentGatheringCompleteListener != null) {
            // This call's listener is not kept by the load in flight, so it completes at once
            // rather than waiting for nothing.
            onConsentGatheringCompleteListener.onComplete();
        }
    }

    public final void showAdIfAvailable(Activity activity, boolean showAfterLoad, AdsState.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        MutableStateFlow<Boolean> state = mutableAdState;
        Boolean value = state.getValue();
        // While an ad is on screen, this call returns without invoking the listener.
        if (value) {
            Timber.d("The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Timber.d("The app open ad is not ready yet.");
            // This falls back to a load, which shows the ad once it arrives only if showAfterLoad
            // is true.
            loadAd(activity, showAfterLoad, onConsentGatheringCompleteListener);
            return;
        }
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    Timber.d("Ad dismissed fullscreen content.");
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    // Clearing the ad is what lets the reload below start, because loadAd starts
                    // nothing while a fresh ad is cached. The state is reset before the listener
                    // runs, so the listener already sees no ad showing.
                    manager.appOpenAd = null;
                    manager.mutableAdState.setValue(Boolean.valueOf(false));
                    if (onConsentGatheringCompleteListener != null) {
                        onConsentGatheringCompleteListener.onComplete();
                    }
                    AppOpenAdManager.this.loadAd(activity, false, (AdsState.OnConsentGatheringCompleteListener) null);
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError error) {
                    Timber.d(error.getMessage());
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    manager.appOpenAd = null;
                    manager.mutableAdState.setValue(Boolean.valueOf(false));
                    if (onConsentGatheringCompleteListener != null) {
                        onConsentGatheringCompleteListener.onComplete();
                    }
                    AppOpenAdManager.this.loadAd(activity, false, (AdsState.OnConsentGatheringCompleteListener) null);
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    Timber.d("Ad showed fullscreen content.");
                }
            });
        }
        // Set before show() so that a second call made during the show returns early at the check
        // above.
        mutableAdState.setValue(Boolean.valueOf(true));
        AppOpenAd adToShow = appOpenAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        if (this.isAdEnabled && this.shouldShowOnStart) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                // Posts to the main thread after 100 ms, using the activity read at ON_START.
                new Handler(Looper.getMainLooper()).postDelayed(() -> showAdIfAvailable(activity, false, null), 100);
            }
        }
    }

    /**
     * Returns true only for a non-null ad whose age is under 10,800,000 ms (3 × 3,600,000). For an
     * ad loaded at time T, a check at T + 10,799,999 is true and a check at T + 10,800,000 is
     * false.
     */
    public final boolean isAdAvailable() {
        boolean isFresh;
        if (this.appOpenAd != null) {
            Date date = new Date();
            // A loaded ad counts as expired after three hours.
            if (date.getTime() - this.loadTimeMillis < 10800000) {
                isFresh = true;
            } else {
                isFresh = false;
            }
            if (isFresh) {
                return true;
            }
        }
        return false;
    }
}
