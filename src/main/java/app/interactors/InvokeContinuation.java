/*
 * Saved state for the suspending AddSymptomsToSchemeDateUseCase.invoke: it keeps the use case, the
 * last resumed result and a label word, and resuming re-enters invoke with itself.
 */
package app.interactors;

@wb.e_2(c = "m.tech.period_tracker.business.interactors.AddSymptomsToSchemeDateUseCase", f = "AddSymptomsToSchemeDateUseCase.kt", l = 17, m = "invoke")
public final class InvokeContinuation extends wb.c_2 {
    public final AddSymptomsToSchemeDateUseCase useCase;
    public int labelBits;
    public Object result;

    public InvokeContinuation(AddSymptomsToSchemeDateUseCase useCase, ub.d_2<? super InvokeContinuation> continuation) {
        super((ub.d_2) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The top bit lets invoke tell this resumed object from a new caller's continuation; the
        // other arguments are only 0L and nulls here.
        this.labelBits |= 0x80000000;
        return this.useCase.invoke(0L, null, null, this);
    }
}
