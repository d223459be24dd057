/*
 * Pops the setup screen's navigation back stack by one destination, the same as NavigateUpAction,
 * and returns Unit as Function0 requires.
 */
package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class NavigateUpAltAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public NavigateUpAltAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // The controller is looked up from the fragment on each call, not read from the fragment's
        // stored navController field.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
