/*
 * Runs after consent gathering completes and moves from the setup screen to the main screen. It
 * does not navigate directly. It adds a SafeNavObserver to the fragment's lifecycle, which
 * receives the directions to carry out.
 */
package app.onetimesetup;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.framework.presentation.onetimesetup.SafeNavObserver;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class DelayedNavigateAction$onComplete$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public DelayedNavigateAction$onComplete$1(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        OneTimeSetupFragment fragment = this.fragment;
        // The main screen is always reached here with shouldShowIap set to false.
        ActionToMainFragment action = new ActionToMainFragment(false);
        // Reads the navController field that the fragment stores, rather than looking it up again.
        NavController navController = fragment.navController;
        // Can be null when the graph has no current destination, and in that case nothing happens.
        NavDestination destination = navController.getCurrentDestination();

        /* Navigate only while the setup screen is still the current destination. */
        if(destination != null && destination.getId() == R.id.oneTimeSetupFragment)
        {
            // A new observer is added on each invocation that passes the check, so repeated
            // completions would each register one.
            fragment.getLifecycle().addObserver(new SafeNavObserver(fragment, action));
        }

        return kotlin.Unit.INSTANCE;
    }
}
