/*
 * Keeps process-wide ad state in static fields: an enabled flag that starts true, loading and
 * showing flags that start false, and the shared app open ad manager. It also holds two consent
 * callback interfaces.
 */
package app.ads.init;

import android.annotation.SuppressLint;

import m.tech.admob_ktx.app_open.AppOpenAdManager;

public final class AdsState {
    public static final AdsState instance = new AdsState();
    @SuppressLint({"StaticFieldLeak"})
    public static AppOpenAdManager appOpenAdManager;
    public static boolean isAdEnabled = true;
    public static boolean isLoadingAd;
    public static boolean isShowingAd;

    public interface OnConsentGatheringCompleteListener {
        void onComplete();
    }

    public interface OnConsentResultListener {
        void onResult(boolean granted);
    }
}
