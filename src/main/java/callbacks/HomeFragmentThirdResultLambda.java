package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

/**
 * Home's answer when the edit-period success screen closes: the period was changed, so the calendar
 * marks and the selected day's status are shown again.
 */
public final class HomeFragmentThirdResultLambda implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentThirdResultLambda(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.refreshSelectedDate();
    }
}
