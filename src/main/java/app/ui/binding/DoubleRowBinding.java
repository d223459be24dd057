/*
 * Holds a root linear layout, an inner row container and two text views, and exposes each of the
 * three child views under more than one field name. Every alias is filled from the same four
 * constructor arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class DoubleRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final AppCompatTextView txtSettingLayoutUnderPinLayout;

  @NonNull
  public final AppCompatTextView txtSettingsLayoutAppSetting;

  // The same views under the names AnswerBoxView (container, textDescription, textTitle) and
  // QaFragment (desc, title) read them by.
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only four views are taken, and the five alias fields are filled from them: container is the
   * same object as secondRow, textDescription and desc are the same as
   * txtSettingLayoutUnderPinLayout, and textTitle and title are the same as
   * txtSettingsLayoutAppSetting.
   */
  public DoubleRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat secondRow,
      @NonNull AppCompatTextView txtSettingLayoutUnderPinLayout,
      @NonNull AppCompatTextView txtSettingsLayoutAppSetting) {
    this.rootView = rootView;
    this.secondRow = secondRow;
    this.txtSettingLayoutUnderPinLayout = txtSettingLayoutUnderPinLayout;
    this.txtSettingsLayoutAppSetting = txtSettingsLayoutAppSetting;
    // Because aliases share one object, a change made through one name, such as setting text on
    // title, also shows through txtSettingsLayoutAppSetting and textTitle.
    this.container = secondRow;
    this.textDescription = txtSettingLayoutUnderPinLayout;
    this.textTitle = txtSettingsLayoutAppSetting;
    this.desc = txtSettingLayoutUnderPinLayout;
    this.title = txtSettingsLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
