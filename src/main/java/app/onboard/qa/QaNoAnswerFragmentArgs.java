/*
 * Reads the info screen's arguments out of a navigation Bundle. fromBundle checks that both keys
 * are present and that the flow is non-null, then builds an immutable pair whose equals and
 * hashCode cover both fields. The step travels under "index" but is held as position, and toString
 * prints it as index.
 */
package app.onboard.qa;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments of the info ("no answer") screen: the flow and the step, which the actions into it
 * (ActionQaFragmentToQaNoAnswerFragment, StepDirection) put under the key "index". The screen
 * reads the step as position.
 */
public final class QaNoAnswerFragmentArgs implements NavArgs {
    public final String flow;
    public final int position;

    public QaNoAnswerFragmentArgs(String flow, int position) {
        this.flow = flow;
        this.position = position;
    }

    /**
     * Setting the class loader before reading lets the bundle unparcel its values with the app's
     * classes. A missing key or a null flow throws IllegalArgumentException, with no fallback to a
     * default.
     */
    public static final QaNoAnswerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(QaNoAnswerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("flow")) {
            throw new IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue");
        }
        String flow = bundle.getString("flow");
        if (flow == null) {
            throw new IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("index")) {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        // getInt is read only after the containsKey check, because it returns 0 for an absent key
        // and would silently turn a missing step into step 0.
        return new QaNoAnswerFragmentArgs(flow, bundle.getInt("index"));
    }

    @Override
    public final String toString() {
        return "QaNoAnswerFragmentArgs(flow=" + this.flow + ", index=" + this.position + ')';
    }

    @Override
    public final int hashCode() {
        return this.flow.hashCode() * 31 + this.position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QaNoAnswerFragmentArgs)) {
            return false;
        }
        QaNoAnswerFragmentArgs other = (QaNoAnswerFragmentArgs) object;
        return Intrinsics.areEqual(this.flow, other.flow) && this.position == other.position;
    }
}
