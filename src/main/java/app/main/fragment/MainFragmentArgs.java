/*
 * Typed holder for the main screen's navigation arguments, with one flag, shouldShowIap, that
 * defaults to false. fromBundle reads the flag from a Bundle and falls back to false when the key
 * is absent. Equality and hashing use only that flag.
 */
package app.main.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class MainFragmentArgs implements NavArgs {
    public final boolean shouldShowIap;

    public MainFragmentArgs() {
        this(false);
    }

    public MainFragmentArgs(boolean z) {
        this.shouldShowIap = z;
    }

    public static final MainFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the bundle so that values read from it resolve against this
        // class's loader.
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        boolean z = false;
        if (bundle.containsKey("shouldShowIap")) {
            z = bundle.getBoolean("shouldShowIap");
        }
        return new MainFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainFragmentArgs)) {
            return false;
        }
        return this.shouldShowIap == ((MainFragmentArgs) obj).shouldShowIap;
    }

    @Override
    public final int hashCode() {
        boolean z = this.shouldShowIap;
        if (z) {
            return 1;
        }
        // Reached only for false, giving 0, while true returns 1 above.
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MainFragmentArgs(shouldShowIap=").append(this.shouldShowIap).append(')').toString();
    }
}
