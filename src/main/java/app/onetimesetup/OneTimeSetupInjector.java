package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

/**
 * Injector that InjectableFragment casts its generated component to when it injects the setup
 * fragment.
 */
public interface OneTimeSetupInjector {
   void injectOneTimeSetupFragment(OneTimeSetupFragment fragment);
}
