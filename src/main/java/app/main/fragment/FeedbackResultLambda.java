/*
 * Handles a feedback result made of a numeric choice and a text, and routes it one of three ways.
 * Choice 2 opens the reminder-not-working dialog wired to the ok and contact callbacks. Choice 3
 * logs an event and navigates to another screen. Any other choice sends the text by e-mail. The
 * text must be non-null on every path, even where it goes unused.
 */
package app.main.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.feedback.FeedbackEmailSender;

import kotlin.jvm.functions.Function2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.tech.period_tracker.framework.presentation.main.MainFragment;
import m.tech.period_tracker.util.DialogUtils;

public final class FeedbackResultLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MainFragment fragment;

    public FeedbackResultLambda(MainFragment mainFragment) {
        super(2);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String feedback = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedback, "feedback");
        if (intValue == 2) { // reminder not working
            Context context = this.fragment.getContext();
            // A detached fragment returns null here, and the dialog is then skipped without any
            // error.
            if (context != null) {
                MainFragment mainFragment = this.fragment;
                LifecycleOwner fragmentManager = mainFragment.getViewLifecycleOwner();
                // The cast expects the fragment's context to be the Hilt wrapper that
                // HiltBaseFragment hands out; any other context type throws ClassCastException.
                DialogUtils.showReminderNotWorkingDialog((ViewComponentManager.FragmentContextWrapper) context, fragmentManager, new FeedbackNotWorkingOkLambda(mainFragment), new FeedbackNotWorkingContactLambda(mainFragment));
            }
        } else if (intValue == 3) { // too many ads
            this.fragment.analytics.logEvent("Feedback_Too_many_ads", Bundle.EMPTY);
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.id.action_mainFragment_to_elleTixFragment2, null);
        } else { // plain feedback by e-mail
            Context context = this.fragment.requireContext();
            String string = context.getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.app_name);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
            // The subject is null here, unlike the contact path, which builds its own.
            FeedbackEmailSender.sendFeedback(context, string, null, feedback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
