package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

/**
 * Runs validate-and-proceed on every invocation, the same as SetupRefreshAction.
 */
public final class SetupRefreshOnceAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public SetupRefreshOnceAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        OneTimeSetupFragment.validateAndProceed(this.fragment);
        return qb.l_2.a;
    }
}
