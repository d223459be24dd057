package datepicker;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.symptoms.scheme.SchemeInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import m.tech.period_tracker.framework.presentation.common.bottom_sheet.SymptomsBottomSheetViewModel;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import symptoms.SymptomsAdapter;

/**
 * The day sheet opened from Home: shows the day passed under DATE_ARG with its note and logged
 * symptoms (SymptomsBottomSheetViewModel), and hands the day to the host fragment's
 * DateSelectListener when the user chooses to log it. A Hilt fragment (entry point SchemeInjector),
 * so that its view model comes from the app's view model map.
 */
public final class DatePickerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    public interface DateSelectListener {
        void onDateSelected(long timeMillis);
    }

    private FragmentComponentManager componentManager;
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((SchemeInjector) generatedComponent()).injectSchemeFragment();
        }
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker, container, false);
        long date = requireArguments().getLong("DATE_ARG");
        ((TextView) view.findViewById(R.id.tvDate)).setText(DateFormat.format("dd MMM yyyy", date));

        TextView note = view.findViewById(R.id.tvNote);
        RecyclerView symptoms = view.findViewById(R.id.rvSymptoms);
        SymptomsAdapter adapter = new SymptomsAdapter(null);
        symptoms.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        symptoms.setAdapter(adapter);
        // The note shows only when the day has one; a day without a log leaves both empty.
        SymptomsBottomSheetViewModel viewModel = new ViewModelProvider(this).get(SymptomsBottomSheetViewModel.class);
        viewModel.getNoteLiveData().observe(getViewLifecycleOwner(), text -> {
            note.setText(text);
            note.setVisibility(View.VISIBLE);
        });
        viewModel.getSymptomsHorizontalLiveData().observe(getViewLifecycleOwner(), adapter::updateData);
        viewModel.getSchemeDateWithSymptoms(date);

        view.findViewById(R.id.btnLogSymptoms).setOnClickListener(v -> {
            dismiss();
            ((DateSelectListener) requireParentFragment()).onDateSelected(date);
        });
        return view;
    }
}
