package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * secondRow has the same type as the root. The two labels also share a type.
 */
public final class DoubleRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Passing the root as secondRow, or swapping the two labels, compiles.
   */
  public DoubleRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat secondRow,
      @NonNull AppCompatTextView txtSettingLayoutUnderPinLayout,
      @NonNull AppCompatTextView txtSettingsLayoutAppSetting) {
    this.rootView = rootView;
    this.container = secondRow;
    this.textDescription = txtSettingLayoutUnderPinLayout;
    this.textTitle = txtSettingsLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
