package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class SetAdCountLambda extends cc.l_2 implements bc.l_2 {
    public final MainFragment fragment;

    public SetAdCountLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object h(Object obj) {
        // The incoming number overwrites selectedTabId, with no range check.
        this.fragment.selectedTabId = ((Number) obj).intValue();
        return qb.l_2.a;
    }
}
