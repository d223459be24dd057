package datepicker;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * The day sheet opened from Home: shows the day passed under DATE_ARG and hands it to the host
 * fragment's DateSelectListener when the user chooses to log it.
 */
public final class DatePickerFragment extends BottomSheetDialogFragment {

    public interface DateSelectListener {
        void onDateSelected(long timeMillis);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker, container, false);
        long date = requireArguments().getLong("DATE_ARG");
        ((TextView) view.findViewById(R.id.tvDate)).setText(DateFormat.format("dd MMM yyyy", date));
        view.findViewById(R.id.btnLogSymptoms).setOnClickListener(v -> {
            dismiss();
            ((DateSelectListener) requireParentFragment()).onDateSelected(date);
        });
        return view;
    }
}
