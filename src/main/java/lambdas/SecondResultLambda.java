package lambdas;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

/**
 * Home's answer when the month view closes: symptoms and periods may have been changed there, so
 * the calendar marks, the day's symptoms and the day's status are shown again.
 */
public final class SecondResultLambda implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final HomeFragment fragment;

    public SecondResultLambda(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.refreshSelectedDate();
    }
}
