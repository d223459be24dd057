/*
 * Runnable form of the instruction-overlay action: running it calls showInstructionOverlay with
 * the stored home fragment, for places that take a Runnable.
 */
package app.home;

import android.view.View;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class HomeLayoutRunnable implements Runnable {

    public final View view;
    public final HomeFragment fragment;

    public HomeLayoutRunnable(View view, HomeFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InstructionOverlayKt.showInstructionOverlay(fragment);
    }
}
