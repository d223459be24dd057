/*
 * Applies a new selection or scroll target to a CalendarView through its shared config q. Both
 * methods always set q.o0 to the given date. They set q.n0 only when q.d is 0 or override is true,
 * and scrollToDate also does so when the date already equals q.n0. They then refresh the pagers
 * and the week bar so the views redraw from the updated config.
 */
package app.calendar;

import android.view.View;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;
import com.haibin.calendarview.WeekViewPager;

public final class SelectionHelper {
    public final CalendarView calendarView;

    /**
     * Updates the selected date and refreshes the month and week views,
     * unless a visible pager already shows the date's month away from the current page.
     */
    public final void selectDate(CalendarDate calendarDate, boolean override) {
        // Skips the update when a visible pager shows a page other than q.j0 and the date lies in
        // the same year and month as q.f0; the same test repeats for s below.
        View view = this.calendarView.r;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            CalendarDate current = this.calendarView.q.f0;
            if (calendarDate.year == current.year && calendarDate.month == current.month && this.calendarView.r.getCurrentItem() != this.calendarView.q.j0) {
                return;
            }
        }
        CalendarView calendarView2 = this.calendarView;
        if (calendarView2.s != null && calendarView2.s.getVisibility() == View.VISIBLE) {
            CalendarDate current = this.calendarView.q.f0;
            if (calendarDate.year == current.year && calendarDate.month == current.month && this.calendarView.s.getCurrentItem() != this.calendarView.q.j0) {
                return;
            }
        }
        CalendarView calendarView3 = this.calendarView;
        com.haibin.calendarview.g config = calendarView3.q;
        config.o0 = calendarDate;
        // With q.d nonzero and override false, only o0 changes and n0 keeps its earlier date.
        if (config.d == 0 || override) {
            config.n0 = calendarDate;
        }
        calendarView3.t.y(calendarDate, false);
        this.calendarView.r.z();
        this.calendarView.s.n0();
        CalendarView calendarView4 = this.calendarView;
        WeekBar weekBar = calendarView4.w;
        // Refreshed under the same condition that updated n0 above.
        if (weekBar != null && (calendarView4.q.d == 0 || override)) {
            weekBar.a();
        }
    }

    /**
     * Moves the month pager to the given date and refreshes the views.
     */
    public final void scrollToDate(CalendarDate calendarDate, boolean override) {
        this.calendarView.q.o0 = calendarDate;
        if (this.calendarView.q.d == 0 || override || calendarDate.equals(this.calendarView.q.n0)) {
            this.calendarView.q.n0 = calendarDate;
        }
        int year = (calendarDate.year - this.calendarView.q.U) * 12;
        CalendarView calendarView = this.calendarView;
        // change the view-index
        int delta = (year + calendarView.q.o0.month) - calendarView.q.W;
        WeekViewPager weekViewPager = calendarView.t;
        // When d on the week pager's config u0 is nonzero, each week view whose list E lacks n0
        // gets L reset to -1 and is redrawn.
        if (weekViewPager.u0.d != 0) {
            for (int i = 0; i < weekViewPager.getChildCount(); i++) {
                BaseWeekView baseWeekView = (BaseWeekView) weekViewPager.getChildAt(i);
                if (!baseWeekView.E.contains(baseWeekView.q.n0)) {
                    baseWeekView.L = -1;
                    baseWeekView.invalidate();
                }
            }
        }
        // set current index
        this.calendarView.r.w(delta, false);
        this.calendarView.r.z();
        CalendarView calendarView3 = this.calendarView;
        if (calendarView3.w != null) {
            if (calendarView3.q.d == 0 || override || calendarView3.q.o0.equals(calendarView3.q.n0)) {
                CalendarView calendarView4 = this.calendarView;
                WeekBar weekBar = calendarView4.w;
                int configValue = calendarView4.q.b;
                weekBar.a();
            }
        }
    }

    public SelectionHelper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }
}
