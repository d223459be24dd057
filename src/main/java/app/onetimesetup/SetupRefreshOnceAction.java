/*
 * Function0 wrapper that calls the fragment's static validateAndProceed with the captured fragment
 * and returns Unit, the same as SetupRefreshAction.
 */
package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class SetupRefreshOnceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public SetupRefreshOnceAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Nothing here stops it from being run more than once. Each invocation calls
        // validateAndProceed again.
        OneTimeSetupFragment.validateAndProceed(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
