/*
 * Clickable text span that opens the reminder-not-working dialog, passing it the fragment's
 * context, its view lifecycle owner and fresh ReminderOkAction and ReminderContactUsAction
 * callbacks bound to the same fragment.
 */
package app.reminder;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;


import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;
import m.tech.period_tracker.util.DialogUtils;

public final class ReminderNotWorkingSpan extends ClickableSpan {
    public final ReminderFragment fragment;

    public ReminderNotWorkingSpan(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.fragment.getContext();
        // A click after detach finds no context and does nothing.
        if (context != null) {
            // A live view is required: getViewLifecycleOwner throws when the fragment's view is
            // gone, even if the context check passed.
            LifecycleOwner fragmentManager = this.fragment.getViewLifecycleOwner();
            ReminderFragment reminderFragment = this.fragment;
            // getContext() returns the Hilt fragment context wrapper.
            DialogUtils.showReminderNotWorkingDialog(context, fragmentManager, new ReminderOkAction(reminderFragment), new ReminderContactUsAction(reminderFragment));
        }
    }
}
