/*
 * Click handler for the premium text on the cycle screen: it logs the event name
 * Action_IAP_In_Cycle_Fragment through the fragment, then asks the shared view model to open
 * premium.
 */
package cycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PremiumActionLambda extends Lambda implements Function0 {
    public final CycleFragment cycleFragment;

    @Override
    public final Object invoke() {
        cycleFragment.logEvent("Action_IAP_In_Cycle_Fragment");
        cycleFragment.getCommonViewModel().openPremium();
        return kotlin.Unit.INSTANCE;
    }

    public PremiumActionLambda(CycleFragment cycleFragment) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.cycleFragment = cycleFragment;
    }
}
