package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * secondRow has the same type as the root. The two labels also share a type.
 */
public final class DoubleRowBinding implements i2.a_2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final AppCompatTextView txtSettingLayoutUnderPinLayout;

  @NonNull
  public final AppCompatTextView txtSettingsLayoutAppSetting;

  /**
   * Passing the root as secondRow, or swapping the two labels, compiles.
   */
  public DoubleRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat secondRow,
      @NonNull AppCompatTextView txtSettingLayoutUnderPinLayout,
      @NonNull AppCompatTextView txtSettingsLayoutAppSetting) {
    this.rootView = rootView;
    this.secondRow = secondRow;
    this.txtSettingLayoutUnderPinLayout = txtSettingLayoutUnderPinLayout;
    this.txtSettingsLayoutAppSetting = txtSettingsLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
