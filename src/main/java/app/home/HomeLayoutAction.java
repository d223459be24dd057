/*
 * Kotlin no-argument callback bound to a home fragment. Each invoke shows the instruction overlay
 * on that fragment and returns Unit, as Function0 requires.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class HomeLayoutAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public HomeLayoutAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        InstructionOverlayKt.showInstructionOverlay(fragment);
        return Unit.INSTANCE;
    }
}
