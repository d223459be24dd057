/*
 * Reads and writes the user's period length range, cycle length range and start date as ints in
 * AppPreferences, and copies derived values into static fields of CalendarUtils. savePreferences
 * stores the given values, drops the edited cycles and then calls applyToCalendarUtils, so
 * CalendarUtils matches storage after each save. Zero stands for "not set" in every key.
 */
package app.di;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.util.AppPreferences;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * Preferences relating to cycles, periods and the start date.
 */
public final class CyclePreferences {

  public final AppPreferences prefUtil;

  public CyclePreferences(AppPreferences prefUtil) {
    this.prefUtil = prefUtil;
  }

  /**
   * Missing keys read as 0, so an unset range comes back as (0, 0), never null; getPeriodRange
   * works the same way.
   */
  public final Pair<Integer, Integer> getCycleRange() {
    Integer min = prefUtil.preferences.getInt("userCycleMin", 0);

    Integer max = prefUtil.preferences.getInt("userCycleMax", 0);
    return new Pair<Integer, Integer>(min, max);
  }

  public final Pair<Integer, Integer> getPeriodRange() {
    Integer min = prefUtil.preferences.getInt("userPeriodMin", 0);

    Integer max = prefUtil.preferences.getInt("userPeriodMax", 0);
    return new Pair<>(min, max);
  }

  /**
   * Each non-null argument is written; a null one is skipped unless forceUpdate is true, in which
   * case its keys are set to 0. Pair and Triple elements are unboxed, so a null element throws
   * NullPointerException. Each put is committed on its own.
   */
  public final void savePreferences(
      Pair<Integer, Integer> periodRange,
      Pair<Integer, Integer> cycleRange,
      Triple<Integer, Integer, Integer> startDate,
      boolean forceUpdate) {
    if (periodRange != null || forceUpdate) {
      prefUtil.editor.putInt("userPeriodMin", periodRange != null ? periodRange.getFirst() : 0).commit();
      prefUtil.editor.putInt("userPeriodMax", periodRange != null ? periodRange.getSecond() : 0).commit();
    }
    if (cycleRange != null || forceUpdate) {
      prefUtil.editor.putInt("userCycleMin", cycleRange != null ? cycleRange.getFirst() : 0).commit();
      prefUtil.editor.putInt("userCycleMax", cycleRange != null ? cycleRange.getSecond() : 0).commit();
    }
    if (startDate != null || forceUpdate) {
      prefUtil.editor.putInt("userStartDay", startDate != null ? startDate.getFirst() : 0).commit();
      prefUtil.editor.putInt("userStartMonth", startDate != null ? startDate.getSecond() : 0).commit();
      prefUtil.editor.putInt("userStartYear", startDate != null ? startDate.getThird() : 0).commit();
    }
    // Runs on every save, even when nothing was written: the stored and the in-memory edited
    // cycles are both emptied before the recompute.
    prefUtil.saveEditedCycles(CollectionsKt.emptyList());
    int periodLength = CalendarUtils.periodLength;
    CalendarUtils.editedCycles.clear();
    applyToCalendarUtils();
  }

  /**
   * Returns null unless day, month and year are all non-zero; a stored month of 0 gives null even
   * when day and year are set.
   */
  public final Triple<Integer, Integer, Integer> getCurrentStartDate() {
    if (prefUtil.preferences.getInt("userStartDay", 0) != 0
        && prefUtil.preferences.getInt("userStartMonth", 0) != 0
        && prefUtil.preferences.getInt("userStartYear", 0) != 0) {
      return (new Triple<Integer, Integer, Integer>(
          prefUtil.preferences.getInt("userStartDay", 0),
          prefUtil.preferences.getInt("userStartMonth", 0),
          prefUtil.preferences.getInt("userStartYear", 0)));
    }
    return null;
  }

  /**
   * Both lengths are integer averages of min and max; a period range of 4 to 7 gives (7 + 4) / 2 =
   * 5, the fraction dropped.
   */
  public final void applyToCalendarUtils() {
    int periodLength =
        (prefUtil.preferences.getInt("userPeriodMax", 0)
                    + prefUtil.preferences.getInt("userPeriodMin", 0))
                / 2;
    int cycleLength =
        (prefUtil.preferences.getInt("userCycleMax", 0)
                    + prefUtil.preferences.getInt("userCycleMin", 0))
                / 2;
    CalendarUtils.periodLength = periodLength;
    CalendarUtils.cycleLength = cycleLength;
    // Day offsets taken from a 28-day cycle and shifted by the actual cycle length.
    CalendarUtils.fertileStartDay = cycleLength + 11 - 28;
    // With cycleLength 30 the fertile window runs from day 13 to 18 and ovulation is day 16; with
    // 28 the values stay 11, 16 and 14.
    CalendarUtils.fertileEndDay = cycleLength + 16 - 28;
    CalendarUtils.ovulationDay = cycleLength + 14 - 28;
    CalendarUtils.startDay = prefUtil.preferences.getInt("userStartDay", 0);
    CalendarUtils.startMonth = prefUtil.preferences.getInt("userStartMonth", 0);
    CalendarUtils.startYear = prefUtil.preferences.getInt("userStartYear", 0);
    // The calendar is enabled only when the three date parts and both lengths are non-zero; a
    // single unset field leaves it off.
    CalendarUtils.enabled =
        CalendarUtils.startDay != 0
            && CalendarUtils.startMonth != 0
            && CalendarUtils.startYear != 0
            && CalendarUtils.periodLength != 0
            && CalendarUtils.cycleLength != 0;
  }
}
