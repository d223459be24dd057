/*
 * Hilt entry point whose single method injects dependencies into SplashFragment.
 */
package splash;

import m.tech.period_tracker.framework.presentation.splash.SplashFragment;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment fragment);
}
