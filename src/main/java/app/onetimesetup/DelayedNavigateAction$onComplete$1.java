package app.onetimesetup;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment$safeNav$1;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class DelayedNavigateAction$onComplete$1 extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public DelayedNavigateAction$onComplete$1(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        OneTimeSetupFragment fragment = this.fragment;
        // shouldShowIap is always false on this path.
        ActionToMainFragment action = new ActionToMainFragment(false);
        NavController navController = fragment.navController;
        // c() can return null, and the check below skips navigation in that case.
        NavDestination destination = navController.c();

        /* Navigate only while the setup screen is still the current destination. */
        if(destination != null && destination.s == R.id.oneTimeSetupFragment)
        {
            // Navigation is handed to d0 inside a safeNav callback instead of being run here.
            fragment.d0.a(new OneTimeSetupFragment$safeNav$1(fragment, action));
        }

        return qb.l_2.a;
    }
}
