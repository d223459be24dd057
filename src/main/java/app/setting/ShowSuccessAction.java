/*
 * Shows a toast with the success string and then posts a RefreshEvent on the default EventBus.
 * PurchaseRestoreAction passes it to RestorePurchaseTask as the success callback.
 */
package app.setting;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import events.RefreshEvent;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.ViewUtilsKt;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho show success message. */
public final class ShowSuccessAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        SettingFragment settingFragment = this.fragment;
        // Fragment.getString needs an attached fragment; if the callback runs after detachment it
        // throws here, before the toast or the event.
        String string = settingFragment.getString(R.string.success);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.success)");
        ViewUtilsKt.showToast(settingFragment, string);
        // The event is posted only after the toast call, and it carries no data beyond its type.
        EventBus.getDefault().post(new RefreshEvent());
        return Unit.INSTANCE;
    }

    public ShowSuccessAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
