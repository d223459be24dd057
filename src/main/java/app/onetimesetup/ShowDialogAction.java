package app.onetimesetup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.util.DialogUtils;

public final class ShowDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public ShowDialogAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        Context context = this.fragment.getContext();
        // getContext() is null when detached, and the dialog is skipped then. Any non-null result
        // is the Hilt wrapper.
        if(context != null)
        {
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            DialogUtils.showOneTimeSetupDialog(context, owner);
        }

        return kotlin.Unit.INSTANCE;
    }
}
