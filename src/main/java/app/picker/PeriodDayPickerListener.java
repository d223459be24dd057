package app.picker;

import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;

import m.tech.period_tracker.databinding.FragmentReminderBinding;
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * The period picker's twin of ReminderDayPickerListener: updates the period label and stores
 * ReminderPeriodDay when the picker value changes.
 */
public final class PeriodDayPickerListener implements NumberPicker.OnValueChangeListener {
    public final ReminderFragment fragment;
    public final NumberPicker picker;

    public PeriodDayPickerListener(ReminderFragment reminderFragment, NumberPicker numberPicker) {
        this.fragment = reminderFragment;
        this.picker = numberPicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int value) {
        FragmentReminderBinding binding = fragment.binding;
        // The binding is null once the view is gone; the preference is still saved.
        TextView textView = binding != null ? binding.tvPeriodDesc : null;
        if (textView != null) {
            // Picker value 1 means remind on the exact day. Higher values mean value-1 days.
            int days = value - 1;
            textView.setText(value == 1 ? fragment.getString(R.string.remind_me_in_exact_day)
                    : picker.getResources().getQuantityString(R.plurals.plurals_remind_after_day, days, days));
        }
        fragment.getPrefUtil().editor.putInt("ReminderPeriodDay", value - 1).commit();
    }
}
