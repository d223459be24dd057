/*
 * Shows the one-time setup dialog through DialogUtils, using the fragment's context and its view
 * lifecycle owner, and does nothing when getContext returns null.
 */
package app.onetimesetup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.util.DialogUtils;

public final class ShowDialogAlertAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public ShowDialogAlertAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // Skips the dialog while detached. Otherwise the context is always the Hilt wrapper, the
        // same as in ShowDialogAction.
        Context context = this.fragment.getContext();
        if(context != null)
        {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
            // this must be invoked while the view exists.
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            DialogUtils.showOneTimeSetupDialog(context, owner);
        }

        return kotlin.Unit.INSTANCE;
    }
}
