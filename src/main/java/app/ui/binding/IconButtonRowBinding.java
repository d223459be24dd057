/*
 * Keeps a constraint-layout row holding an image button and its text label as final fields, set
 * once in the constructor; getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconButtonRowBinding implements i2.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final AppCompatTextView txtSettingsButtonLayoutAppSetting;

  /**
   * Arguments are stored as given, in the same order as the fields. The NonNull annotations are
   * not checked when the code runs.
   */
  public IconButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton settingsButton,
      @NonNull AppCompatTextView txtSettingsButtonLayoutAppSetting) {
    this.rootView = rootView;
    this.settingsButton = settingsButton;
    this.txtSettingsButtonLayoutAppSetting = txtSettingsButtonLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
