/*
 * Picker listener for the ovulation reminder's day offset: each change rewrites the description
 * label and saves the offset. The picker value is one more than the saved day count, so value 1
 * means the exact day and value n means n - 1 days.
 */
package app.reminder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import m.tech.period_tracker.databinding.FragmentReminderBinding;

import kotlin.jvm.internal.Intrinsics;

import com.shawnlin.numberpicker.NumberPicker;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ReminderDayPickerListener implements NumberPicker.OnValueChangeListener {
    public final ReminderFragment fragment;
    public final NumberPicker picker;

    public ReminderDayPickerListener(ReminderFragment reminderFragment, NumberPicker numberPicker) {
        this.fragment = reminderFragment;
        this.picker = numberPicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int value) {
        String string;
        ReminderFragment reminderFragment = this.fragment;

        // The picker captured at construction, not the callback's numberPicker argument, supplies
        // the resources.
        View view = this.picker;

        int ignored = ReminderFragment.NONE;

        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");

        Intrinsics.checkNotNullParameter(view, "$this_apply");
        
        TextView textView = null;


        if (value == 1) {
            FragmentReminderBinding binding = (FragmentReminderBinding) reminderFragment.binding;
            // binding may be null; the label update is then skipped, but the preference is still
            // saved.
            if (binding != null) {
                textView = binding.tvOvulationDesc;
            }
            if (textView != null) {
                string = reminderFragment.getString(R.string.remind_me_in_exact_day);
                textView.setText(string);
            }
        } else {
            FragmentReminderBinding binding = (FragmentReminderBinding) reminderFragment.binding;
            if (binding != null) {
                textView = binding.tvOvulationDesc;
            }
            if (textView != null) {
                Resources resources = view.getResources();
                // Value 4 gives days 3, used both as the plural quantity and as the format
                // argument; value 1 never gets here, since zero days uses the exact-day string
                // instead.
                int days = value - 1;
                string = resources.getQuantityString(R.plurals.plurals_remind_after_day, days, new Object[]{Integer.valueOf(days)});
                textView.setText(string);
            }
        }
        // Both branches save value - 1, so picker value 1 stores 0 under ReminderOvulationDay.
        reminderFragment.getPrefUtil().editor.putInt("ReminderOvulationDay", value - 1).commit();
    }
}
