/*
 * Decides the splash flow once it is known whether consent may be asked, the argument being a
 * Boolean. False finishes the activity. True first trims the two reminder settings for non-premium
 * users. Premium users then get ads turned off everywhere and go straight on, while others get ads
 * turned on and a consent-information request through ConsentManager, with AdConsentListener
 * continuing the flow. That listener sits in a Ref.ObjectRef shared with ConsentFormCallback, so
 * the direct path below can clear it after calling it.
 */
package splash;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.init.AdsState;
import app.ads.init.ConsentFormCallback;
import app.ads.init.ConsentGatheringListenerAdapter;
import app.ads.init.ConsentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import fullscreenad.AdTimeout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import state.StableIdUtils;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment;

public final class ConsentFlowLambda extends Lambda implements Function1 {
    public final SplashFragment splashFragment;

    public ConsentFlowLambda(SplashFragment splashFragment) {
        super(1);
        this.splashFragment = splashFragment;
    }

    @Override
    public final Object invoke(Object showConsent) {
        // The argument is cast and unboxed directly, so a null or non-Boolean argument throws.
        if ((Boolean) showConsent) {
            int i = SplashFragment.DEFAULT_INDEX;
            if (!StableIdUtils.isPremium) {
                // Non-premium users keep reminder day values of at most 3; larger values are reset
                // to 0, so 5 becomes 0 while 3 stays. commit writes synchronously before the flow
                // goes on.
                if (this.splashFragment.getAppPreferences().getReminderPeriodDay() > 3) {
                    this.splashFragment.getAppPreferences().editor.putInt("ReminderPeriodDay", 0).commit();
                }
                if (this.splashFragment.getAppPreferences().getReminderOvulationDay() > 3) {
                    this.splashFragment.getAppPreferences().editor.putInt("ReminderOvulationDay", 0).commit();
                }
            } else {
                this.splashFragment.getClass();
            }
            // Premium turns ads off both in AdsState and in the app-open manager before navigating
            // at once, so this branch loads and shows no ad.
            if (StableIdUtils.isPremium) {
                AdsState.isAdEnabled = false;
                AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
                if (appOpenAdManager != null) {
                    appOpenAdManager.isAdEnabled = false;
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
                    appOpenAdManager.isAdEnabled = true;
                    // AdTimeout receives 10000 before any consent or ad request in this branch.
                    AdTimeout.set(10000L);
                    FragmentActivity fragmentManager = this.splashFragment.requireActivity();
                    AdConsentListener listener = new AdConsentListener(this.splashFragment);
                    Ref.ObjectRef consentResultListener = new Ref.ObjectRef<>();
                    consentResultListener.element = listener;
                    ConsentManager consentManager = ConsentManager.Companion.getInstance(fragmentManager);
                    // formCallback receives the shared reference and the manager, and handles both
                    // the dismissed form and a failed update below.
                    ConsentFormCallback formCallback = new ConsentFormCallback(consentResultListener, consentManager);
                    ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                    ConsentRequestParameters params = paramsBuilder.build();
                    ConsentInformation consentInformation = consentManager.consentInformation;
                    ConsentInformation.OnConsentInfoUpdateSuccessListener onLoadSuccess = () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(fragmentManager, new ConsentGatheringListenerAdapter(formCallback));
                    ConsentInformation.OnConsentInfoUpdateFailureListener onLoadFailure = formCallback::onConsentFormDismissed;
                    // Both success and failure of the request go to formCallback.
                    consentInformation.requestConsentInfoUpdate(fragmentManager, params, onLoadSuccess, onLoadFailure);
                    ConsentInformation consentInformation2 = consentManager.consentInformation;
                    // The stored consent status, 0 when absent.
                    int formAction;
                    // This is read right after the request is sent, so it reflects what was
                    // already stored, not the answer to this request.
                    formAction = consentInformation2.getConsentStatus();
                    // A stored status of 1 or 3 lets the flow continue without waiting for the form
                    boolean notRequired = formAction == 1 || formAction == 3;
                    if (notRequired) {
                        // The listener is called with true, then the shared element is set to
                        // null, so the reference formCallback holds is now empty.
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
            Activity activity = this.splashFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
