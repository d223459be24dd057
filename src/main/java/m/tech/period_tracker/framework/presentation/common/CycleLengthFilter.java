/*
 * A predicate over CalendarUtils.EditedCycle values that holds when the cycle length exceeds
 * threshold.
 */
package m.tech.period_tracker.framework.presentation.common;

import functional.Function1;

import runtime.Lambda;

public final class CycleLengthFilter extends Lambda implements Function1 {
    public final int threshold;

    public CycleLengthFilter(int threshold) {
        super(1);
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object o) {
        CalendarUtils.EditedCycle cycle = (CalendarUtils.EditedCycle) o;
        // The comparison is strict: with threshold 35, a cycle of 35 gives false and 36 gives
        // true.
        return cycle.getCycle() > threshold;
    }
}
