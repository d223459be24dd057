package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import core.Unit;
import app.functional.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.DialogUtils;
import runtime.Lambda;

/** Kotlin Lambda cho show dialog action. */
public final class ShowDialogAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        Context context = this.fragment.n0();
        androidx.fragment.app.a1_2 fragmentManager = this.fragment.K();
        // Nothing is restored here. The restore starts only if the dialog calls the
        // PurchaseRestoreAction passed to it.
        DialogUtils.showRestorePurchaseDialog(context, fragmentManager, new PurchaseRestoreAction(this.fragment));
        return Unit.INSTANCE;
    }

    public ShowDialogAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
