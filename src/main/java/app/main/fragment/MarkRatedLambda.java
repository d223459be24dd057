/*
 * Callback that takes a numeric value and records in the fragment's preferences that the app has
 * been rated, by writing true under isRated.
 */
package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class MarkRatedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFragment fragment;

    public MarkRatedLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // apply queues the write to disk and returns at once.
        this.fragment.getPrefUtil().editor.putBoolean("isRated", true).apply();
        return kotlin.Unit.INSTANCE;
    }
}
