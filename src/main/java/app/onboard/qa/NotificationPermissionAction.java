package app.onboard.qa;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.onboard_v2.QaNoAnswerFragment;
import m.tech.period_tracker.framework.presentation.onboard_v2.QuestionAnswer;

public final class NotificationPermissionAction extends Lambda implements Function0 {
    public final QuestionAnswer $viewModel;
    public final QaNoAnswerFragment $fragment;

    public NotificationPermissionAction(QuestionAnswer $viewModel, QaNoAnswerFragment $fragment) {
        super(0);
        this.$viewModel = $viewModel;
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        // For question 12 on API 33 and up, POST_NOTIFICATIONS goes to resultLauncher, since
        // that is when it became a runtime permission. Otherwise the fragment moves on.
        if (this.$viewModel.id == 12 && Build.VERSION.SDK_INT >= 33) {
            this.$fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            this.$fragment.navigateNext();
        }
        return Unit.INSTANCE;
    }
}
