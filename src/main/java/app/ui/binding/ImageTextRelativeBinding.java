/*
 * Keeps a relative-layout root together with a plain divider view, an image and a text view, all
 * stored as passed; getRoot returns the relative layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageTextRelativeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * dividerLayout is typed only as View, so callers get general methods such as setVisibility but
   * no layout-specific ones without a cast.
   */
  @NonNull
  public final View dividerLayout;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatTextView txtImageTextRelativeLayout;

  public ImageTextRelativeBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLayout,
      @NonNull AppCompatImageView imageView11,
      @NonNull AppCompatTextView txtImageTextRelativeLayout) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.imageView11 = imageView11;
    this.txtImageTextRelativeLayout = txtImageTextRelativeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
