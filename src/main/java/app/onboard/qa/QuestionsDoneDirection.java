/*
 * Describes one navigation action as NavDirections. The navigation controller reads getActionId
 * for the route and getArguments for the bundle, whose single boolean is stored under
 * "isFromOnboarding".
 */
package app.onboard.qa;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * From the last onboarding step to the one-time setup (qaNoAnswer -> oneTimeSetup).
 */
public final class QuestionsDoneDirection implements NavDirections {
    public final boolean isFromOnboarding;

    public QuestionsDoneDirection(boolean isFromOnboarding) {
        this.isFromOnboarding = isFromOnboarding;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that changes it leaves this object
        // unchanged.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromOnboarding", this.isFromOnboarding);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_qaNoAnswerFragment_to_oneTimeSetupFragment;
    }

    @Override
    public final String toString() {
        return "QuestionsDoneDirection(isFromOnboarding=" + this.isFromOnboarding + ')';
    }

    /**
     * Maps true to 1 and false to 0, so directions with the same flag hash alike, as equals
     * requires.
     */
    @Override
    public final int hashCode() {
        return this.isFromOnboarding ? 1 : 0;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof QuestionsDoneDirection
                && this.isFromOnboarding == ((QuestionsDoneDirection) object).isFromOnboarding;
    }
}
