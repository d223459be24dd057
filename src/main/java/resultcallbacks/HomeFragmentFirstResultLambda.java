package resultcallbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

/**
 * Home's answer from the symptom picker: once the day was saved, the calendar marks and the day's
 * symptoms are loaded again.
 */
public final class HomeFragmentFirstResultLambda implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentFirstResultLambda(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getViewModel().refresh();
        }
    }
}
