/*
 * Supplies the fragment's argument bundle on demand as a no-argument Kotlin function, which the
 * main fragment's lazy navigation arguments call. It throws IllegalStateException naming the
 * fragment when no arguments were set.
 */
package m.tech.period_tracker.framework.presentation.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainFragment$ArgumentsProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public MainFragment$ArgumentsProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle result = this.fragment.getArguments();
        if (result == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return result;
        }
    }
}
