/*
 * Builds the bundle for a self-loop on the info screen, so the same destination opens again with a
 * new flow and step. They go under "flow" and "index", the keys QaNoAnswerFragmentArgs.fromBundle
 * checks.
 */
package app.onboard.qa;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * From an info step to another info step (qaNoAnswer -> qaNoAnswer) at the given step.
 */
public final class StepDirection implements NavDirections {
    public final String flow;
    public final int index;

    public StepDirection(String flow, int index) {
        // Rejects a null flow at construction. Otherwise, fromBundle on the receiving side would
        // throw when it found the flow null.
        Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
        this.index = index;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("flow", this.flow);
        bundle.putInt("index", this.index);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_qaNoAnswerFragment_self;
    }

    @Override
    public final String toString() {
        return "StepDirection(flow=" + this.flow + ", index=" + this.index + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals: the flow's hash times 31 plus the index, so equal
        // directions hash alike.
        return this.flow.hashCode() * 31 + this.index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StepDirection)) {
            return false;
        }
        StepDirection other = (StepDirection) object;
        return Intrinsics.areEqual(this.flow, other.flow) && this.index == other.index;
    }
}
