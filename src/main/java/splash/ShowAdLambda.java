/*
 * Callback that registers a SplashFragment$onViewCreated$2$1 observer on the splash fragment's
 * lifecycle; the observer is given the fragment, and it then receives that lifecycle's events.
 */
package splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.splash.SplashFragment;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment$onViewCreated$2$1;

public final class ShowAdLambda extends Lambda implements Function0 {
    public final SplashFragment splashFragment;

    public ShowAdLambda(SplashFragment splashFragment) {
        super(0);
        this.splashFragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        SplashFragment splashFragment = this.splashFragment;
        // Each invocation adds a new observer, so calling it twice registers two.
        splashFragment.getLifecycle().addObserver(new SplashFragment$onViewCreated$2$1(splashFragment));
        return Unit.INSTANCE;
    }
}
