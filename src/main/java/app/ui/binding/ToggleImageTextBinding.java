/*
 * Holds an image and a text view under a root group whose concrete type getRoot picks from
 * variant. The only constructor takes a ConstraintLayout and fixes variant to 1, so getRoot goes
 * to its default branch and returns that layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToggleImageTextBinding implements i2.a_2 {
  /** Root type selector: 0 for a FrameLayout root, anything else for a ConstraintLayout root. */
  public final int variant;

  /**
   * Typed as ViewGroup so that the field can carry either of the root types named in getRoot.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView txtToggleImageTextLayoutAppSetting;

  public ToggleImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView txtToggleImageTextLayoutAppSetting) {
    // Setting 1 here sends getRoot to its default branch, which casts rootView to ConstraintLayout
    // and so matches the type this constructor accepts.
    this.variant = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtToggleImageTextLayoutAppSetting = txtToggleImageTextLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
