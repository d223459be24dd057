/*
 * Supplies a fragment's arguments Bundle on demand, as the producer NavArgsLazy uses to build
 * navigation arguments. It throws IllegalStateException naming the fragment when there are none.
 */
package m.tech.period_tracker.framework.presentation.onboard_v2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Read at each call rather than at construction, so arguments set later are still seen.
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
