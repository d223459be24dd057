package app.onetimesetup;

import android.content.Context;

import androidx.fragment.app.a1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.util.DialogUtils;

public final class ShowDialogAlertAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public ShowDialogAlertAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        // Skips the dialog while detached. Otherwise the context is always the Hilt wrapper, so
        // this cast holds, the same as in ShowDialogAction.
        Context context = this.fragment.getContext();
        if(context != null)
        {
            a1_2 owner = this.fragment.K();
            DialogUtils.showOneTimeSetupDialog((ViewComponentManager$FragmentContextWrapper)context, owner);
        }

        return qb.l_2.a;
    }
}
