package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class NavigateUpAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public NavigateUpAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        // Same call ShowSuccessAction makes after its toast, here without any message.
        a1.a_2.t(this.fragment).i();
        return qb.l_2.a;
    }
}
