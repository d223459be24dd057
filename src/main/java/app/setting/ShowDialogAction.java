/*
 * Shows DialogUtils' clear-symptoms dialog with the fragment's context and view lifecycle owner,
 * and a PurchaseRestoreAction as its action. Returns Unit.
 */
package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.DialogUtils;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho show dialog action. */
public final class ShowDialogAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        Context context = this.fragment.requireContext();
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists.
        LifecycleOwner fragmentManager = this.fragment.getViewLifecycleOwner();
        DialogUtils.showClearSymptomsDialog(context, fragmentManager, new PurchaseRestoreAction(this.fragment));
        return Unit.INSTANCE;
    }

    public ShowDialogAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
