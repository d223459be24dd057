/*
 * Holds a settings panel built on a constraint layout: five icon images, six row containers, three
 * text views and six plain divider views. All of them are passed in already found and stored as
 * final fields. The constructor takes them grouped by kind, images first and dividers last, and
 * assigns each to the field of the same name; getRoot returns the panel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingsPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six dividers are declared with bottom first, but the constructor takes them as top,
   * second, third, fourth, fifth and bottom. Callers need only the parameter order.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final View dividerFifth;

  /**
   * The five image parameters share one type and sit side by side in the constructor, so their
   * positions alone keep each icon on its own field. The same holds for the six row layouts and
   * the three texts.
   */
  @NonNull
  public final AppCompatImageView imgSettingsLayoutHome;

  @NonNull
  public final AppCompatImageView imgSettingsLayoutHome2;

  @NonNull
  public final AppCompatImageView imgSettingsLayoutHome3;

  @NonNull
  public final AppCompatImageView imgSettingsLayoutHome4;

  @NonNull
  public final AppCompatImageView imgSettingsLayoutHome5;

  @NonNull
  public final LinearLayoutCompat rowSettingAdvancePinLayoutHome;

  @NonNull
  public final LinearLayoutCompat rowSettingDarkScreenLayoutHome;

  @NonNull
  public final LinearLayoutCompat rowSettingDeviceBiometricLayoutHome;

  @NonNull
  public final LinearLayoutCompat rowSettingDeviceLockLayoutHome;

  @NonNull
  public final LinearLayoutCompat rowSettingDeviceLockLayoutHome2;

  @NonNull
  public final LinearLayoutCompat rowSettingDeviceLockLayoutHome3;

  @NonNull
  public final AppCompatTextView txtSettingLayoutUnderPinLayout;

  @NonNull
  public final AppCompatTextView txtSettingsLayoutAppSetting2;

  @NonNull
  public final AppCompatTextView txtSettingsLayoutAppSetting3;

  /**
   * The constructor has 21 parameters: the root, 5 images, 6 rows, 3 texts and 6 dividers, so 1 +
   * 5 + 6 + 3 + 6 = 21.
   */
  public SettingsPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSettingsLayoutHome,
      @NonNull AppCompatImageView imgSettingsLayoutHome2,
      @NonNull AppCompatImageView imgSettingsLayoutHome3,
      @NonNull AppCompatImageView imgSettingsLayoutHome4,
      @NonNull AppCompatImageView imgSettingsLayoutHome5,
      @NonNull LinearLayoutCompat rowSettingAdvancePinLayoutHome,
      @NonNull LinearLayoutCompat rowSettingDarkScreenLayoutHome,
      @NonNull LinearLayoutCompat rowSettingDeviceBiometricLayoutHome,
      @NonNull LinearLayoutCompat rowSettingDeviceLockLayoutHome,
      @NonNull LinearLayoutCompat rowSettingDeviceLockLayoutHome2,
      @NonNull LinearLayoutCompat rowSettingDeviceLockLayoutHome3,
      @NonNull AppCompatTextView txtSettingLayoutUnderPinLayout,
      @NonNull AppCompatTextView txtSettingsLayoutAppSetting2,
      @NonNull AppCompatTextView txtSettingsLayoutAppSetting3, @NonNull View dividerTop,
      @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth,
      @NonNull View dividerFifth, @NonNull View dividerBottom) {
    // Each argument goes to the field of the same name, and no two fields share an object, so
    // changing one view never shows through another field.
    this.rootView = rootView;
    this.imgSettingsLayoutHome = imgSettingsLayoutHome;
    this.imgSettingsLayoutHome2 = imgSettingsLayoutHome2;
    this.imgSettingsLayoutHome3 = imgSettingsLayoutHome3;
    this.imgSettingsLayoutHome4 = imgSettingsLayoutHome4;
    this.imgSettingsLayoutHome5 = imgSettingsLayoutHome5;
    this.rowSettingAdvancePinLayoutHome = rowSettingAdvancePinLayoutHome;
    this.rowSettingDarkScreenLayoutHome = rowSettingDarkScreenLayoutHome;
    this.rowSettingDeviceBiometricLayoutHome = rowSettingDeviceBiometricLayoutHome;
    this.rowSettingDeviceLockLayoutHome = rowSettingDeviceLockLayoutHome;
    this.rowSettingDeviceLockLayoutHome2 = rowSettingDeviceLockLayoutHome2;
    this.rowSettingDeviceLockLayoutHome3 = rowSettingDeviceLockLayoutHome3;
    this.txtSettingLayoutUnderPinLayout = txtSettingLayoutUnderPinLayout;
    this.txtSettingsLayoutAppSetting2 = txtSettingsLayoutAppSetting2;
    this.txtSettingsLayoutAppSetting3 = txtSettingsLayoutAppSetting3;
    // Dividers are typed as View, so any view subclass can be passed, and code using them gets
    // only View methods such as setVisibility without a cast.
    this.dividerTop = dividerTop;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
