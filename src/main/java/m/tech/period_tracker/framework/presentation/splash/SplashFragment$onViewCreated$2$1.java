/*
 * Waits for the splash fragment's ON_RESUME event. On that event it unregisters itself, then
 * launches a coroutine in the CommonViewModel's scope that runs AddSymptomsSuspendLambda with a
 * ConsentFlowLambda bound to the fragment. Removing the observer first means later resumes do not
 * start the work again.
 */
package m.tech.period_tracker.framework.presentation.splash;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import m.tech.period_tracker.framework.presentation.common.CommonViewModel;

import splash.ConsentFlowLambda;

import app.viewmodel.symptoms.AddSymptomsSuspendLambdaKt;

public final class SplashFragment$onViewCreated$2$1 implements LifecycleEventObserver {
    public final SplashFragment fragment;
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if(event == Lifecycle.Event.ON_RESUME) {
            fragment.getLifecycle().removeObserver(this);
            SplashFragment fragmentCommon = fragment;
            int i = SplashFragment.DEFAULT_INDEX;
            CommonViewModel model = fragmentCommon.getCommonViewModel();
            ConsentFlowLambda callback = new ConsentFlowLambda(fragmentCommon);
            // viewModelScope ties the coroutine to the view model, so it is cancelled when that
            // view model is cleared, not when the fragment's view goes away.
            // CoroutineStart.DEFAULT schedules it right away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddSymptomsSuspendLambdaKt.AddSymptomsSuspendLambda(model, callback, continuation));
        }
    }

    public SplashFragment$onViewCreated$2$1(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
