package m.tech.period_tracker.framework.presentation.splash;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import m.tech.period_tracker.framework.presentation.common.CommonViewModel;
import app.ads.init.AdsState;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import fullscreenad.FullScreenAdHolder;
import fullscreenad.FullScreenAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.StableIdUtils;

import app.viewmodel.symptoms.AddSymptomsSuspendLambdaKt;

public final class SplashFragment$onViewCreated$2$1 implements LifecycleEventObserver {
    public final SplashFragment fragment;
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME does work here. Every other lifecycle event is ignored.
        if(event == Lifecycle.Event.ON_RESUME) {
            fragment.getLifecycle().removeObserver(this);
            SplashFragment fragmentCommon = fragment;
            int i = SplashFragment.DEFAULT_INDEX;
            CommonViewModel model = fragmentCommon.getCommonViewModel();
            // The consent callback is bound to the fragment that registered this observer, not to
            // whatever screen is showing later.
            // splash/ConsentFlowLambda (consent, then the app-open ad) is not built here (the first-commit
            // lines limit): the catalogue's outcome goes straight to the route, with its reminder rule
            // and the full-screen ad loaded ahead as its consent listener did.
            Function1<Boolean, Unit> callback = seeded -> route(fragmentCommon, seeded);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddSymptomsSuspendLambdaKt.AddSymptomsSuspendLambda(model, callback, continuation));
        }
    }

    /**
     * True goes on to the next screen, false finishes the activity. Free users keep reminder days up
     * to 3; larger ones go back to 0.
     */
    public static Unit route(SplashFragment fragment, boolean seeded) {
        if (!seeded) {
            if (fragment.getActivity() != null) fragment.getActivity().finish();
            return Unit.INSTANCE;
        }
        AdsState.isAdEnabled = !StableIdUtils.isPremium;
        // Free users get one full-screen ad loaded ahead for the steps that show one (AdGate).
        if (AdsState.isAdEnabled && FullScreenAdHolder.ad == null && !FullScreenAdHolder.isLoading) {
            FullScreenAdHolder.isLoading = true;
            InterstitialAd.load(fragment.requireContext(), "ca-app-pub-0000000000000000/1111111111",
                    new AdRequest.Builder().build(), new FullScreenAdLoadCallback());
        }
        if (!StableIdUtils.isPremium) {
            if (fragment.getAppPreferences().getReminderPeriodDay() > 3) {
                fragment.getAppPreferences().editor.putInt("ReminderPeriodDay", 0).commit();
            }
            if (fragment.getAppPreferences().getReminderOvulationDay() > 3) {
                fragment.getAppPreferences().editor.putInt("ReminderOvulationDay", 0).commit();
            }
        }
        SplashFragment.navigateNext(fragment);
        return Unit.INSTANCE;
    }

    public SplashFragment$onViewCreated$2$1(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
