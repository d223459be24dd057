/*
 * Zero-argument callback that records the reminder screen's IAP tap and asks the shared view model
 * to open premium, returning Unit.
 */
package app.reminder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

public final class IapClickAction extends Lambda implements Function0 {
    public final ReminderFragment fragment;

    public IapClickAction(ReminderFragment reminderFragment) {
        super(0);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke() {
        // Logging comes first, so the tap is recorded even if openPremium throws.
        this.fragment.logEvent("Action_IAP_In_Reminder_Fragment");
        this.fragment.getCommonViewModel().openPremium();
        return kotlin.Unit.INSTANCE;
    }
}
