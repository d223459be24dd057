package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

/**
 * Callback that runs the fragment's validate-and-proceed step each time it is invoked.
 */
public final class SetupRefreshAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public SetupRefreshAction(OneTimeSetupFragment fragment)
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
