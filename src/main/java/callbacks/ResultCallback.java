package callbacks;

import androidx.activity.result.ActivityResultCallback;

import m.tech.period_tracker.framework.presentation.onboard_v2.QaNoAnswerFragment;

/**
 * Answer to the POST_NOTIFICATIONS request of the 'almost done' step: granted or not, the
 * onboarding goes on to the next step.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final QaNoAnswerFragment fragment;

    public ResultCallback(QaNoAnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        this.fragment.navigateNext();
    }
}
