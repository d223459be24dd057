/*
 * Declares inject2, which the fragment base calls once on its generated component.
 */
package app.editperiod;

public interface EditPeriodInjectEntryPoint {
    void inject2();
}
