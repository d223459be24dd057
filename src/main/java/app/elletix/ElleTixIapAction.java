package app.elletix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import m.tech.period_tracker.framework.presentation.why_ad.ElleTixFragment;

/** Logs the in-app purchase action and hands it to the view model. */
public final class ElleTixIapAction
        extends Lambda
        implements Function0 {

    /** [ElleTixFragment] reference lambda uses. */
    public final ElleTixFragment fragment;

    @Override
    public final Object invoke() {
        // Logged before showIap, so the event is recorded even if showIap throws.
        fragment.logEvent("Action_IAP_In_Why_Ad_Fragment");
        fragment.getCommonViewModel().openIap();
        return Unit.INSTANCE;
    }

    /** @param fragment What to store in [fragment]. */
    public ElleTixIapAction(final ElleTixFragment fragment) {
        // The 0 matches invoke taking no arguments.
        super(0);
        this.fragment = fragment;
    }
}
