package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Keeps a dialog layout with three NumberPicker views from the com.shawnlin library, a check box,
 * two dividers and two titles.
 */
public final class PickerDialogBinding implements i2.a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxInviteMode;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final NumberPicker numPickerFirst;

  @NonNull
  public final NumberPicker numPickerSecond;

  @NonNull
  public final NumberPicker numPickerThird;

  @NonNull
  public final ConstraintLayout numPickerThirdLayout;

  @NonNull
  public final LinearLayoutCompat pickerConLayoutInviteDialog;

  @NonNull
  public final AppCompatTextView txtMainTitleLayoutInviteDialog;

  @NonNull
  public final AppCompatTextView txtSecondTitleLayoutInviteDialog;

  /**
   * The order here differs from the field order: dividerTop comes second and dividerBottom after
   * the three pickers. The three pickers share a type, as do the two dividers (plain View) and the
   * two titles, so a misorder compiles silently.
   */
  public PickerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox checkboxInviteMode, @NonNull View dividerTop,
      @NonNull ConstraintLayout numPickerThirdLayout,
      @NonNull LinearLayoutCompat pickerConLayoutInviteDialog,
      @NonNull NumberPicker numPickerFirst, @NonNull NumberPicker numPickerSecond,
      @NonNull NumberPicker numPickerThird, @NonNull View dividerBottom,
      @NonNull AppCompatTextView txtMainTitleLayoutInviteDialog,
      @NonNull AppCompatTextView txtSecondTitleLayoutInviteDialog) {
    this.rootView = rootView;
    this.checkboxInviteMode = checkboxInviteMode;
    this.dividerTop = dividerTop;
    this.numPickerThirdLayout = numPickerThirdLayout;
    this.pickerConLayoutInviteDialog = pickerConLayoutInviteDialog;
    this.numPickerFirst = numPickerFirst;
    this.numPickerSecond = numPickerSecond;
    this.numPickerThird = numPickerThird;
    this.dividerBottom = dividerBottom;
    this.txtMainTitleLayoutInviteDialog = txtMainTitleLayoutInviteDialog;
    this.txtSecondTitleLayoutInviteDialog = txtSecondTitleLayoutInviteDialog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
