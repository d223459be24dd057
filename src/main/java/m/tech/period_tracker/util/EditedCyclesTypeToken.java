/*
 * Subclassing TypeToken captures List<? extends EditedCycle> as a runtime Type, so Gson can read
 * back the stored cycle list.
 */
package m.tech.period_tracker.util;

import java.util.List;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;

import com.google.gson.reflect.TypeToken;

public final class EditedCyclesTypeToken extends TypeToken<List<? extends CalendarUtils.EditedCycle>> {
}
