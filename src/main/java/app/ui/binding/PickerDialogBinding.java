/*
 * Holds the views of a picker dialog inside a FrameLayout root: a check box, three NumberPicker
 * views, two layout groups, two dividers and two text views. The constructor stores most of its
 * parameters under other field names, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

public final class PickerDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Both dividers are typed as plain View, which offers visibility and background methods without
   * a cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final NumberPicker thirdPicker;

  @NonNull
  public final ConstraintLayout layoutExact;

  @NonNull
  public final LinearLayoutCompat layoutRange;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Parameters map to fields by position, not by name: checkboxInviteMode goes to checkBox,
   * numPickerThirdLayout to layoutExact, pickerConLayoutInviteDialog to layoutRange,
   * txtMainTitleLayoutInviteDialog to tvChoose and txtSecondTitleLayoutInviteDialog to
   * messageText.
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
    this.checkBox = checkboxInviteMode;
    this.dividerTop = dividerTop;
    this.layoutExact = numPickerThirdLayout;
    this.layoutRange = pickerConLayoutInviteDialog;
    // The three pickers share a type, so their order in the call alone decides whether each lands
    // in firstPicker, secondPicker or thirdPicker.
    this.firstPicker = numPickerFirst;
    this.secondPicker = numPickerSecond;
    this.thirdPicker = numPickerThird;
    this.dividerBottom = dividerBottom;
    this.tvChoose = txtMainTitleLayoutInviteDialog;
    this.messageText = txtSecondTitleLayoutInviteDialog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
