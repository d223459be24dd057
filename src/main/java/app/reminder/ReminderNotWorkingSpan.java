package app.reminder;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.a1_2;

import cc.k_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;
import m.tech.period_tracker.util.DialogUtils;

/**
 * Clickable text that opens the "reminder not working" dialog.
 */
public final class ReminderNotWorkingSpan extends ClickableSpan {
    public final ReminderFragment fragment;

    public ReminderNotWorkingSpan(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        k_2.f(view, "widget");
        Context context = this.fragment.D();
        // A detached fragment has no context, so the click does nothing.
        if (context != null) {
            a1_2 fragmentManager = this.fragment.K();
            ReminderFragment reminderFragment = this.fragment;
            // The cast relies on `D()` returning the Hilt fragment context wrapper.
            DialogUtils.showReminderNotWorkingDialog((ViewComponentManager$FragmentContextWrapper) context, fragmentManager, new ReminderOkAction(reminderFragment), new ReminderContactUsAction(reminderFragment));
        }
    }
}
