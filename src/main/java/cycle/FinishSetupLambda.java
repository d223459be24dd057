/*
 * Zero-argument Kotlin function used as the debounced click handler on the finish-setup text; each
 * call posts a new Event to navigateToOneTimeSetup and returns Unit.
 */
package cycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import result.Event;

public final class FinishSetupLambda extends Lambda implements Function0 {
    public final CycleFragment cycleFragment;

    @Override
    public final Object invoke() {
        cycleFragment.getCommonViewModel().navigateToOneTimeSetup.setValue(new Event<>(kotlin.Unit.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
    public FinishSetupLambda(CycleFragment cycleFragment) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.cycleFragment = cycleFragment;
    }
}
