/*
 * Bundles the views of a calendar screen into final fields that the constructor fills once: a
 * month calendar, previous and next month buttons, a polygon progress view, a period list, an ad
 * container, an edit button view and a set of text views. Nothing here inflates or looks up views.
 * The caller passes each view already found, and getRoot returns the constraint-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import m.tech.period_tracker.framework.presentation.common.custom_view.PolygonProgressView;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView;

public final class CalendarScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditPeriodButtonView editButtonView;

  @NonNull
  public final AppCompatTextView editNoteLegendDateReport;

  @NonNull
  public final AppCompatTextView selectedDateText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageButton nextMonth;

  @NonNull
  public final RecyclerView periodList;

  @NonNull
  public final PolygonProgressView polygonProgressView;

  @NonNull
  public final AppCompatImageButton previousMonth;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView txtRemainMessageDateReport;

  @NonNull
  public final AppCompatTextView editPanel;

  /**
   * Parameter order differs from field order. The seven text-view parameters share one type, and
   * so do the two month buttons, so a call that swaps two of them still compiles but binds the
   * wrong view.
   */
  public CalendarScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditPeriodButtonView editButtonView, @NonNull CalendarView calendarView,
      @NonNull FrameLayout adContainer, @NonNull AppCompatImageButton previousMonth,
      @NonNull AppCompatImageButton nextMonth, @NonNull PolygonProgressView polygonProgressView,
      @NonNull RecyclerView periodList,
      @NonNull AppCompatTextView editNoteLegendDateReport,
      @NonNull AppCompatTextView editPeriodLegendDateReport, @NonNull AppCompatTextView footer,
      @NonNull AppCompatTextView txtCalendarDateRangeDateReport,
      @NonNull AppCompatTextView txtEditPeriodTitleDateReport,
      @NonNull AppCompatTextView txtRemainMessageDateReport,
      @NonNull AppCompatTextView txtStatusInfoDateReport) {
    this.rootView = rootView;
    this.editButtonView = editButtonView;
    this.calendarView = calendarView;
    this.adContainer = adContainer;
    this.previousMonth = previousMonth;
    this.nextMonth = nextMonth;
    this.polygonProgressView = polygonProgressView;
    this.periodList = periodList;
    this.editNoteLegendDateReport = editNoteLegendDateReport;
    // From here on, several parameters land in fields with other names: editPeriodLegendDateReport
    // becomes selectedDateText, footer becomes infoText, txtCalendarDateRangeDateReport becomes
    // noteText, txtEditPeriodTitleDateReport becomes statusText and txtStatusInfoDateReport
    // becomes editPanel. Code using this binding sees only the field names.
    this.selectedDateText = editPeriodLegendDateReport;
    this.infoText = footer;
    this.noteText = txtCalendarDateRangeDateReport;
    this.statusText = txtEditPeriodTitleDateReport;
    this.txtRemainMessageDateReport = txtRemainMessageDateReport;
    this.editPanel = txtStatusInfoDateReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
