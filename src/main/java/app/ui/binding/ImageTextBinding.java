/*
 * Holds a constraint-layout root with one image view and two text views, each stored once by the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvName;

  /**
   * Both text views share the TextView type, so passing tvLoading and tvName in swapped order
   * still compiles and binds each field to the other view.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplash, @NonNull TextView tvLoading,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvLoading = tvLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
