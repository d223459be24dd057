package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps one image and two text views under a ConstraintLayout root.
 */
public final class ImageTextBinding implements i2.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView31;

  /**
   * textView13 and textView31 are both TextView, so only their position tells them apart.
   */
  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView11, @NonNull TextView textView13,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.textView13 = textView13;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
