package app.elletix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import m.tech.period_tracker.framework.presentation.why_ad.ElleTixFragment;

/** Closes the screen of a [ElleTixFragment]. */
public final class ElleTixCloseAction
        extends Lambda
        implements Function0 {

    /** [ElleTixFragment] reference lambda uses. */
    public final ElleTixFragment fragment;

    @Override
    public final Object invoke() {
        // The view model is looked up on every call, so this object holds only the fragment.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }

    /** @param fragment What to store in [fragment]. */
    public ElleTixCloseAction(final ElleTixFragment fragment) {
        // The 0 matches invoke taking no arguments.
        super(0);
        this.fragment = fragment;
    }
}
