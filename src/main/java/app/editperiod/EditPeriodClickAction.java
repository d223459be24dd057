package app.editperiod;

import analytics.AnalyticsTracker;
import cc.l_2;
import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView;
import premium.PremiumState;

public final class EditPeriodClickAction extends l_2 implements bc.a_2 {
    public final long periodStartMillis;
    public final EditPeriodButtonView buttonView;
    public final boolean hasCurrent;
    public final boolean hasUpcoming;
    public final boolean canAdd;
    public final boolean later;

    /**
     * The argument order differs from the field order: later comes third here.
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
    public final Object b() {
        // Example: a start 2 days before today gives a difference of 172800000 ms, which exceeds
        // 86400000, so it is locked. A start exactly one day back is not locked.
        long start = CalendarUtils.getTodayCalendar().getTimeInMillis();
        // Periods more than one day back can only be edited with premium
        boolean lockedAfterBorder = (start - periodStartMillis) > 86400000L && !PremiumState.isPremium;
        // This check comes first, so a locked period never reaches Later, Remove, Add or Sooner.
        if (lockedAfterBorder) {
            AnalyticsTracker.getInstance().logEvent(null, "Edit_Period_ShowIapDialog");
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
        return qb.l_2.a;
    }
}
