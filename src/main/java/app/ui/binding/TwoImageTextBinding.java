/*
 * Holds a constraint-layout root with two image views and one text view, all stored once by the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoImageTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView txtTwoImageTextLayoutAppSetting;

  /**
   * The two image parameters share one type, so whichever is passed first becomes imageView and
   * the second becomes imageView2; a swapped call compiles and reverses them.
   */
  public TwoImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatTextView txtTwoImageTextLayoutAppSetting) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.txtTwoImageTextLayoutAppSetting = txtTwoImageTextLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
