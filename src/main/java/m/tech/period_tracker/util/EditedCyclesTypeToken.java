package m.tech.period_tracker.util;

import java.util.List;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;

import ya.a_2;

/**
 * Subclassing keeps the List<? extends EditedCycle> type argument readable at run time, which
 * getEditedCycles needs.
 */
public final class EditedCyclesTypeToken extends a_2<List<? extends CalendarUtils.EditedCycle>> {
}
