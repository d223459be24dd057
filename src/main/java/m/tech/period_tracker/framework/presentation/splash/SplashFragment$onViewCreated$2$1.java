package m.tech.period_tracker.framework.presentation.splash;

import a1.a_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.m3_2;

import m.tech.period_tracker.framework.presentation.common.CommonViewModel;

import splash.ConsentFlowLambda;

import app.viewmodel.symptoms.AddSymptomsSuspendLambda;

public final class SplashFragment$onViewCreated$2$1 implements LifecycleEventObserver {
    public final SplashFragment fragment;
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME does work here. Every other lifecycle event is ignored.
        if(event == Lifecycle.Event.ON_RESUME) {
            fragment.d0.c(this);
            SplashFragment fragmentCommon = fragment;
            int i = SplashFragment.DEFAULT_INDEX;
            CommonViewModel model = fragmentCommon.getViewModel();
            // The consent callback is bound to the fragment that registered this observer, not to
            // whatever screen is showing later.
            ConsentFlowLambda callback = new ConsentFlowLambda(fragmentCommon);
            a_2.z(m3_2.s(model), null, 0, new AddSymptomsSuspendLambda(model, callback, null), 3);
        }
    }

    public SplashFragment$onViewCreated$2$1(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }
}
