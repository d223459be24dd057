/*
 * Holds the calendar, skip check box and two text views of the last-period sheet together with
 * their LinearLayoutCompat root, so the sheet reaches each child through a field instead of a
 * lookup.
 */
package databinding;

import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_choose_last_period_date_bottom_sheet, as ChooseLastPeriodBottomSheet looks them
 * up.
 */
public final class ChooseLastPeriodBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatCheckBox cbSkip;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Stores the views as given and checks nothing, so the caller must pass views already found in
   * the same inflated layout.
   */
  public ChooseLastPeriodBottomSheetBinding(@NonNull LinearLayoutCompat root,
      @NonNull CalendarView calendarView, @NonNull AppCompatCheckBox cbSkip,
      @NonNull AppCompatTextView tvChoose, @NonNull AppCompatTextView tvDescription) {
    this.root = root;
    this.calendarView = calendarView;
    this.cbSkip = cbSkip;
    this.tvChoose = tvChoose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
