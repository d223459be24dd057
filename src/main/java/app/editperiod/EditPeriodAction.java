/*
 * The five actions an edit-period button can hand to its view.
 */
package app.editperiod;

public enum EditPeriodAction {
    Sooner,
    Later,
    Add,
    Remove,
    Iap
}
