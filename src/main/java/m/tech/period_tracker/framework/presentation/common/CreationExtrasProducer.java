/*
 * Supplies the host activity's default creation extras to BaseFragment's view model lazy.
 */
package m.tech.period_tracker.framework.presentation.common;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if this runs while the fragment is
        // detached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
