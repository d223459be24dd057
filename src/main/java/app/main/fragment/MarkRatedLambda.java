package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class MarkRatedLambda extends cc.l_2 implements bc.l_2 {
    public final MainFragment fragment;

    public MarkRatedLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object h(Object obj) {
        ((Number) obj).intValue();
        // Whatever number arrives, "isRated" is stored as true.
        this.fragment.getPrefUtil().editor.putBoolean("isRated", true).apply();
        return qb.l_2.a;
    }
}
