package splash;

import android.app.Activity;

import androidx.fragment.app.w_2;

import com.google.android.gms.internal.ads.f50;
import com.google.firebase.messaging.v_2;

import app.ads.init.AdsState;
import app.ads.init.ConsentFormCallback;
import app.ads.init.ConsentManager;
import consentinfo.ConsentInfo;
import consentrequest.ConsentParams;
import core.Unit;
import functions.Function1;
import fullscreenad.AdTimeout;
import app.calendar.ListenerAdapter;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.ObjectRef;
import state.StableIdUtils;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment;

/**
 * Takes a Boolean. True runs the premium path or the ad-consent setup, false finishes the
 * activity. It always returns Unit.
 */
public final class ConsentFlowLambda extends Lambda implements Function1 {
    public final SplashFragment splashFragment;

    public ConsentFlowLambda(SplashFragment splashFragment) {
        super(1);
        this.splashFragment = splashFragment;
    }

    @Override
    public final Object invoke(Object showConsent) {
        if ((Boolean) showConsent) {
            int i = SplashFragment.DEFAULT_INDEX;
            // Non-premium users keep reminder day settings only up to 3. Larger values are reset
            // to 0 and written synchronously with commit.
            if (!StableIdUtils.isPremium) {
                if (this.splashFragment.getAppPreferences().getReminderPeriodDay() > 3) {
                    this.splashFragment.getAppPreferences().editor.putInt("ReminderPeriodDay", 0).commit();
                }
                if (this.splashFragment.getAppPreferences().getReminderOvulationDay() > 3) {
                    this.splashFragment.getAppPreferences().editor.putInt("ReminderOvulationDay", 0).commit();
                }
            } else {
                this.splashFragment.getClass();
            }
            // Premium turns ads off on both flags and navigates immediately, with no consent
            // request.
            if (StableIdUtils.isPremium) {
                AdsState.isAdEnabled = false;
                AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.isEnabled = false;
                    SplashFragment.navigateNext(this.splashFragment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }
            } else {
                this.splashFragment.getClass();
                AdsState.isAdEnabled = true;
                AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.isEnabled = true;
                    AdTimeout.set(10000L);
                    w_2 fragmentManager = this.splashFragment.l0();
                    AdConsentListener listener = new AdConsentListener(this.splashFragment);
                    // The listener sits in a mutable holder so the form callback and the fast path
                    // below share it. Clearing it after use leaves nothing for a second call
                    // through this holder.
                    ObjectRef consentResultListener = new ObjectRef<>();
                    consentResultListener.element = listener;
                    ConsentManager consentManager = ConsentManager.Companion.getInstance(fragmentManager);
                    ConsentFormCallback formCallback = new ConsentFormCallback(consentResultListener, consentManager);
                    ConsentParams.Builder paramsBuilder = new ConsentParams.Builder();
                    paramsBuilder.settings = null;
                    ConsentParams params = new ConsentParams(paramsBuilder);
                    ConsentInfo consentInformation = consentManager.consentInformation;
                    v_2 onLoadSuccess = new v_2(fragmentManager, formCallback);
                    ListenerAdapter onLoadFailure = new ListenerAdapter(formCallback);
                    // The flag is set under the lock before the request is queued. Both success
                    // and failure of the request go to formCallback.
                    synchronized (consentInformation.lock) {
                        consentInformation.infoRequested = true;
                    }
                    consentInformation.requestParameters = params;
                    consentInformation.requester.executor.execute(new f50(consentInformation.requester, fragmentManager, params, onLoadSuccess, onLoadFailure));
                    ConsentInfo consentInformation2 = consentManager.consentInformation;
                    boolean isConsentObtained;
                    // The flag is read under the same lock. Because it was set just above, the
                    // stored consent_status is normally read, with 0 when absent.
                    synchronized (consentInformation2.lock) {
                        isConsentObtained = consentInformation2.infoRequested;
                    }
                    int formAction;
                    if (isConsentObtained) {
                        formAction = consentInformation2.store.preferences.getInt("consent_status", 0);
                    } else {
                        formAction = 0;
                    }
                    // A stored status of 1 or 3 lets the flow continue without waiting for the form
                    boolean notRequired = formAction == 1 || formAction == 3;
                    // On this path, onResult(true) fires at once, without waiting for the queued
                    // request. The holder is then emptied.
                    if (notRequired) {
                        AdsState.OnConsentResultListener listener2 = (AdsState.OnConsentResultListener) consentResultListener.element;
                        if (listener2 != null) {
                            listener2.onResult(true);
                        }
                        consentResultListener.element = null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }
            }
        } else {
            // A false input finishes the hosting activity, if there is one.
            Activity activity = this.splashFragment.B();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
