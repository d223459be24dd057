/*
 * Packs the flow name and step into the bundle the question screen reads, under "flow" and
 * "index", and names the action the navigation controller follows. equals and hashCode cover both
 * fields.
 */
package app.onboard.qa;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Back from an info step to the question screen (qaNoAnswer -> qa) at the given step.
 */
public final class SingleTypeStepDirection implements NavDirections {
    public final String flow;
    public final int index;

    public SingleTypeStepDirection(String flow, int index) {
        // A null flow fails here with Kotlin's null-parameter exception, before any bundle can
        // carry it.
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
        return R.id.action_qaNoAnswerFragment_to_qaFragment;
    }

    @Override
    public final String toString() {
        return "SingleTypeStepDirection(flow=" + this.flow + ", index=" + this.index + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two fields in the usual way. For flow "a" (hash 97) and index 2, this gives
        // 97*31+2 = 3009.
        return this.flow.hashCode() * 31 + this.index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SingleTypeStepDirection)) {
            return false;
        }
        SingleTypeStepDirection other = (SingleTypeStepDirection) object;
        return Intrinsics.areEqual(this.flow, other.flow) && this.index == other.index;
    }
}
