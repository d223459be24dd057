package app.setting;

import androidx.annotation.NonNull;

import bus.MessageBus;
import core.Unit;
import events.RestoreSuccessEvent;
import app.functional.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.ViewUtilsKt;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import runtime.Intrinsics;
import runtime.Lambda;

/** Kotlin Lambda cho show success message. */
public final class ShowSuccessAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        SettingFragment settingFragment = this.fragment;
        // The success string is checked for null before it reaches the toast.
        String string = settingFragment.J(R.string.success);
        Intrinsics.checkNotNullValue(string, "getString(R.string.success)");
        ViewUtilsKt.showToast(settingFragment, string);
        // The bus event lets other subscribers react after a successful restore. This action is
        // the success callback given to the restore task.
        MessageBus.getInstance().post(new RestoreSuccessEvent());
        return Unit.INSTANCE;
    }

    public ShowSuccessAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
