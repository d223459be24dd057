/*
 * Callback that stores the given number as the fragment's selectedTabId; intValue truncates a
 * non-integer Number, and a null argument throws.
 */
package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class SetAdCountLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFragment fragment;

    public SetAdCountLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.selectedTabId = ((Number) obj).intValue();
        return kotlin.Unit.INSTANCE;
    }
}
