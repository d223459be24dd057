/*
 * Holds the navigation arguments of the Q&A screen: a non-null flow name and a question index.
 * fromBundle rebuilds them from a Bundle. It throws IllegalArgumentException when either key is
 * absent or flow is null. Equality, hashing and toString cover both fields.
 */
package app.onboard.qa;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class QaFragmentArgs
implements NavArgs {
    public final String flow;
    public final int index;

    public QaFragmentArgs(String flow, int index) {
        this.flow = flow;
        this.index = index;
    }

    public static final QaFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the Bundle can unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(QaFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("flow")) {
            throw new IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("flow");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.");
        }
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // pass as a real index.
        if (!bundle.containsKey("index")) {
            throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
        }
        int n = bundle.getInt("index");
        return new QaFragmentArgs(string2, n);
    }

    @Override
    public final String toString() {
        return new StringBuilder("QaFragmentArgs(flow=").append(this.flow).append(", index=").append(this.index).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // For example, a flow hash of 10 and index 2 give 10 * 31 + 2 = 312.
        return this.flow.hashCode() * 31 + this.index;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QaFragmentArgs)) {
            return false;
        }
        QaFragmentArgs qaFragmentArgs = (QaFragmentArgs)object;
        if (!Intrinsics.areEqual(this.flow, qaFragmentArgs.flow)) {
            return false;
        }
        return this.index == qaFragmentArgs.index;
    }
}
