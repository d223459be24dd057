package cycle;

import cc.l_2;

/**
 * Debounced click handler for textOne. The event is logged before the premium screen opens.
 */
public final class PremiumActionLambda extends l_2 implements bc.a_2 {
    public final CycleFragment cycleFragment;

    @Override
    public final Object b() {
        cycleFragment.logEvent("Action_IAP_In_Cycle_Fragment");
        cycleFragment.getCommonViewModel().openPremium();
        return qb.l_2.a;
    }

    public PremiumActionLambda(CycleFragment cycleFragment) {
        super(0);
        this.cycleFragment = cycleFragment;
    }
}
