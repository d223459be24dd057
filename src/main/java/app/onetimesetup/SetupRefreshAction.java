/*
 * Function0 wrapper that calls the fragment's static validateAndProceed with the captured fragment
 * and returns Unit.
 */
package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class SetupRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public SetupRefreshAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Uses the static form with the fragment passed in, so the check runs against this
        // captured fragment.
        OneTimeSetupFragment.validateAndProceed(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
