package app.onetimesetup;

import android.content.Context;

import androidx.fragment.app.a1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.util.DialogUtils;

public final class ShowDialogAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public ShowDialogAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        Context context = this.fragment.getContext();
        // getContext() is null when detached, and the dialog is skipped then. Any non-null result
        // is the Hilt wrapper, which the cast needs.
        if(context != null)
        {
            a1_2 owner = this.fragment.K();
            DialogUtils.showOneTimeSetupDialog((ViewComponentManager$FragmentContextWrapper)context, owner);
        }

        return qb.l_2.a;
    }
}
