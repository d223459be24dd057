package cycle;

import cc.l_2;

import result.Event;

/**
 * Debounced click handler for textFour. It posts the open-setup event without showing an ad first.
 */
public final class FinishSetupLambda extends l_2 implements bc.a_2 {
    public final CycleFragment cycleFragment;

    @Override
    public final Object b() {
        cycleFragment.getCommonViewModel().openSetupEvent.i(new Event<>(qb.l_2.a));
        return qb.l_2.a;
    }
    public FinishSetupLambda(CycleFragment cycleFragment) {
        super(0);
        this.cycleFragment = cycleFragment;
    }
}
