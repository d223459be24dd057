/*
 * Holds a linear-layout root, an image and two text views, and exposes the two text views a second
 * time under shorter names; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ImageTwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtTitleLayoutBase2Layout;

  /** textView3 and txtTitleLayoutBase2Layout under the names OnboardAdapter reads them by. */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor assigns each text view twice, so tvContent is the very object in textView3 and
   * tvTitle the one in txtTitleLayoutBase2Layout. There are four text fields but only two views,
   * and text set through either name shows in both.
   */
  public ImageTwoTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView11, @NonNull TextView textView3,
      @NonNull TextView txtTitleLayoutBase2Layout) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.textView3 = textView3;
    this.txtTitleLayoutBase2Layout = txtTitleLayoutBase2Layout;
    this.tvContent = textView3;
    this.tvTitle = txtTitleLayoutBase2Layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
