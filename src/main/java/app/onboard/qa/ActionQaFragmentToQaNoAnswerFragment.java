/*
 * Navigation direction that carries a flow name and a question index through the
 * qaFragment-to-qaNoAnswerFragment action. getArguments packs both under "flow" and "index", the
 * same keys QaFragmentArgs.fromBundle reads. Equality and hashing cover both fields, so two
 * directions with the same flow and index compare equal.
 */
package app.onboard.qa;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ActionQaFragmentToQaNoAnswerFragment
implements NavDirections {
    public final String flow;
    public final int index;

    public ActionQaFragmentToQaNoAnswerFragment(String flow, int index) {
        // flow must be non-null because hashCode calls flow.hashCode() without a null check.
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
        return R.id.action_qaFragment_to_qaNoAnswerFragment;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionQaFragmentToQaNoAnswerFragment(flow=").append(this.flow).append(", index=").append(this.index).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Same formula as QaFragmentArgs. For example, a flow hash of 10 and index 3 give 10 * 31
        // + 3 = 313.
        return this.flow.hashCode() * 31 + this.index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionQaFragmentToQaNoAnswerFragment)) {
            return false;
        }
        ActionQaFragmentToQaNoAnswerFragment actionQaFragmentToQaNoAnswerFragment = (ActionQaFragmentToQaNoAnswerFragment)object;
        if (!Intrinsics.areEqual(this.flow, actionQaFragmentToQaNoAnswerFragment.flow)) {
            return false;
        }
        return this.index == actionQaFragmentToQaNoAnswerFragment.index;
    }
}
