/*
 * Navigation directions from the onboarding screen to the QA screen, carrying a flow string and an
 * index as bundle arguments. The only constructor fixes flow to "FLOW_NONE" and index to 0, so
 * every instance it builds compares equal and hashes alike.
 */
package onboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class OnboardFragmentToQaAction implements NavDirections {
    public final String flow;
    public final int index;

    public OnboardFragmentToQaAction() {
        this.flow = "FLOW_NONE";
        this.index = 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionOnboardFragmentToQaFragment(flow=");
        sb.append(this.flow);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys "flow" and "index" are the argument names the destination reads from this
        // bundle.
        bundle.putString("flow", this.flow);
        bundle.putInt("index", this.index);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_onboardFragment_to_qaFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardFragmentToQaAction)) {
            return false;
        }
        OnboardFragmentToQaAction other = (OnboardFragmentToQaAction) obj;
        if (!Intrinsics.areEqual(this.flow, other.flow)) {
            return false;
        }
        return this.index == other.index;
    }

    public final int hashCode() {
        // For example, with index 0 the hash is the flow string's hash times 31.
        return (this.flow.hashCode() * 31) + this.index;
    }
}
