package m.tech.admob_ktx.app_open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.fragment.app.e1_2;
import androidx.fragment.app.z_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import adsdk.AdErrorInfo;
import adsdk.AdLoadError;
import adsdk.AdRequestConfig;

import appopen.BackgroundLoadTask;
import appopen.LoadedAppOpenAd;

import client.AdManager;
import client.AdManagerCall;
import client.AdSize;
import client.ClientFactory;
import client.ClientRegistry;
import client.FlagRegistry;
import client.RequestData;
import client.RequestParcels;

import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.wl;

import common.Assertions;

import app.ads.init.AdsState;

import flow.MutableValueFlow;
import flow.ReadonlyValueFlow;

import java.util.Date;

import logging.Logger;

import sentinel.Sentinels;

/**
 * Holds at most one app open ad. It loads the ad, stamps its load time, shows it, and preloads the
 * next one after it closes. adState publishes whether an ad is currently on screen.
 */
public final class AppOpenAdManager implements LifecycleObserver {
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public boolean isAdEnabled;
    public boolean isLoadingAd;
    public LoadedAppOpenAd appOpenAd;
    public long loadTimeMillis;
    public final MutableValueFlow mutableAdState;
    public final ReadonlyValueFlow adState;
    public boolean shouldShowOnStart;
    public Activity currentActivity;

    public AppOpenAdManager() {
        // Starts as not showing.
        Object initialValue = Boolean.FALSE;
        // A null value is stored as the sentinel marker.
        mutableAdState = new MutableValueFlow<>(initialValue == null ? Sentinels.NULL : initialValue);
        this.adState = new ReadonlyValueFlow<>(mutableAdState, null);
    }

    public final void loadAd(Activity activity, boolean showAfterLoad, AdsState.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Does nothing while a load is in flight or a fresh ad is cached, so repeated calls never
        // start parallel loads.
        if (!isLoadingAd && !isAdAvailable()) {
            isLoadingAd = true;
            AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
            AdRequestConfig request = new AdRequestConfig(builder);
            String str = adUnitId;
            LoadedAppOpenAd.LoadCallback loadCallback = new LoadedAppOpenAd.LoadCallback() {
                @Override
                public final void onLoaded(Object ad) {
                    LoadedAppOpenAd loadedAd = (LoadedAppOpenAd) ad;
                    Logger.instance.log("Ad was loaded.");
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    manager.appOpenAd = loadedAd;
                    manager.isLoadingAd = false;
                    manager.loadTimeMillis = new Date().getTime();
                    if (showAfterLoad) {
                        // showAfterLoad is passed as false, so a show that finds no ad loads again
                        // without asking to show.
                        AppOpenAdManager.this.showAdIfAvailable(activity, false, onConsentGatheringCompleteListener);
                    }
                }

                @Override
                public final void onFailed(AdLoadError error) {
                    Logger.instance.log(error.message);
                    AppOpenAdManager.this.isLoadingAd = false;
                    // The listener completes even on failure, so callers waiting on it are not
                    // left waiting.
                    if (onConsentGatheringCompleteListener != null) {
                        onConsentGatheringCompleteListener.onComplete();
                    }
                }
            };
            // A null activity is rejected with NullPointerException.
            if (activity != null) {
                Assertions.checkNotNull(str, "adUnitId cannot be null.");
                Assertions.checkMainThread("#008 Must be called on the main UI thread.");
                nk.a(activity);
                // When both flags are on, loading moves to a background executor and the direct
                // path below is skipped.
                if (((Boolean) wl.b.d()).booleanValue()) {
                    if (((Boolean) FlagRegistry.instance.flags.get(nk.x9)).booleanValue()) {
                        l20.a.execute(new BackgroundLoadTask(activity, str, request, loadCallback, 0));
                        return;
                    }
                }
                RequestData requestData = request.requestData;
                rt rt1 = new rt();
                try {
                    AdSize adSize = AdSize.appOpen();
                    ClientFactory factory = ClientRegistry.instance.factory;
                    AdManager adManager = (AdManager) new AdManagerCall(factory, activity, adSize, str, rt1).execute(activity, false);
                    if (adManager != null) {
                        adManager.setLoadCallback(new hg(loadCallback, str));
                        adManager.loadAd(RequestParcels.create(activity, requestData));
                    }
                } catch (RemoteException e) {
                    s20.i("#007 Could not call remote method.", e);
                }
            } else {
                throw new NullPointerException("Context cannot be null.");
            }
        }
    }

    public final void showAdIfAvailable(Activity activity, boolean showAfterLoad, AdsState.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        MutableValueFlow state = mutableAdState;
        Object value = MutableValueFlow.stateUpdater.get(state);
        // A true value means an ad is already on screen, so a second show is refused.
        if ((Boolean) (value == Sentinels.NULL ? null : value)) {
            Logger.instance.log("The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Logger.instance.log("The app open ad is not ready yet.");
            // Loads with the same showAfterLoad and listener, so the load callback can show the ad
            // once it arrives.
            loadAd(activity, showAfterLoad, onConsentGatheringCompleteListener);
            return;
        }
        LoadedAppOpenAd ad = appOpenAd;
        if (ad != null) {
            ad.setContentCallback(new z_2() {
                @Override
                public final void s() {
                    Logger.instance.log("Ad dismissed fullscreen content.");
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    // Dismissal and show failure reset state the same way: clear the ad, clear the
                    // showing flag, complete the listener, then preload without auto-show.
                    manager.appOpenAd = null;
                    manager.mutableAdState.setValue(Boolean.valueOf(false));
                    if (onConsentGatheringCompleteListener != null) {
                        onConsentGatheringCompleteListener.onComplete();
                    }
                    AppOpenAdManager.this.loadAd(activity, false, (AdsState.OnConsentGatheringCompleteListener) null);
                }

                @Override
                public final void u(AdErrorInfo error) {
                    Logger.instance.log(error.message);
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    manager.appOpenAd = null;
                    manager.mutableAdState.setValue(Boolean.valueOf(false));
                    if (onConsentGatheringCompleteListener != null) {
                        onConsentGatheringCompleteListener.onComplete();
                    }
                    AppOpenAdManager.this.loadAd(activity, false, (AdsState.OnConsentGatheringCompleteListener) null);
                }

                @Override
                public final void z() {
                    Logger.instance.log("Ad showed fullscreen content.");
                }
            });
        }
        // The showing flag is set before show() so a call made while the ad is opening sees it as
        // showing.
        mutableAdState.setValue(Boolean.valueOf(true));
        LoadedAppOpenAd adToShow = appOpenAd;
        if (adToShow != null) {
            adToShow.show(activity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        if (this.isAdEnabled && this.shouldShowOnStart) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                // Runs only when ads are enabled, showing on start is requested and an activity is
                // known; the work is posted 100 ms later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new e1_2(this, 1, activity), 100);
            }
        }
    }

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
