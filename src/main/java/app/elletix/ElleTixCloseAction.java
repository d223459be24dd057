package app.elletix;

import app.core.Unit;
import app.functional.Function0;
import app.lambda.Lambda;
import app.util.WhyAdsViewModels;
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
        WhyAdsViewModels.of(this.fragment).close();
        return Unit.INSTANCE;
    }

    /** @param fragment What to store in [fragment]. */
    public ElleTixCloseAction(final ElleTixFragment fragment) {
        // The 0 matches invoke taking no arguments.
        super(0);
        this.fragment = fragment;
    }
}
