/*
 * Chooses which edit action a button click passes to its EditPeriodButtonView, from the period's
 * start time and the flags captured at construction. The premium lock is checked first and logs an
 * analytics event before the Iap action is sent.
 */
package app.editperiod;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView;
import state.StableIdUtils;

public final class EditPeriodClickAction extends Lambda implements Function0 {
    public final long periodStartMillis;
    public final EditPeriodButtonView buttonView;
    public final boolean hasCurrent;
    public final boolean hasUpcoming;
    public final boolean canAdd;
    public final boolean later;

    /**
     * Arguments arrive in a different order from the fields: later comes before hasCurrent,
     * hasUpcoming and canAdd.
     */
    public EditPeriodClickAction(long periodStartMillis, EditPeriodButtonView buttonView,
                                 boolean later, boolean hasCurrent, boolean hasUpcoming, boolean canAdd) {
        super(0);
        this.periodStartMillis = periodStartMillis;
        this.buttonView = buttonView;
        this.later = later;
        this.hasCurrent = hasCurrent;
        this.hasUpcoming = hasUpcoming;
        this.canAdd = canAdd;
    }

    @Override
    public final Object invoke() {
        // The gap is measured in milliseconds from the start of today as CalendarUtils gives it.
        long start = CalendarUtils.getTodayCalendar().getTimeInMillis();
        // Periods more than one day back can only be edited with premium
        boolean lockedAfterBorder = (start - periodStartMillis) > 86400000L && !StableIdUtils.isPremium;
        // Example: a start two days back gives 172800000, above 86400000, so Iap is sent unless
        // premium; exactly one day back, or any future start, is not locked.
        if (lockedAfterBorder) {
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("Edit_Period_ShowIapDialog", null);
            buttonView.performAction(periodStartMillis, EditPeriodAction.Iap);
        } else if (later) {
            buttonView.performAction(periodStartMillis, EditPeriodAction.Later);
        } else if (hasCurrent || hasUpcoming) {
            buttonView.performAction(periodStartMillis, EditPeriodAction.Remove);
        } else if (canAdd) {
            buttonView.performAction(periodStartMillis, EditPeriodAction.Add);
        } else {
            buttonView.performAction(periodStartMillis, EditPeriodAction.Sooner);
        }
        return Unit.INSTANCE;
    }
}
