package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import core.Unit;
import app.feedback.FeedbackEmailSender;
import app.functional.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import runtime.Intrinsics;
import runtime.Lambda;

/** Kotlin Lambda cho feedback mail click. */
public final class FeedbackMailAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        Context context = this.fragment.n0();
        StringBuilder sb = new StringBuilder();
        // The subject comes out as "Feedback & Request feature " + app name + " - 1.4.4".
        sb.append("Feedback & Request feature ");
        sb.append(fragment.J(R.string.app_name));
        sb.append(" - 1.4.4");
        String stringBuilder = sb.toString();
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullValue(string, "getString(R.string.app_name)");
        // The app name read from context goes as the second argument, and the body is empty.
        FeedbackEmailSender.sendFeedback(context, string, stringBuilder, "");
        return Unit.INSTANCE;
    }

    public FeedbackMailAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
