/*
 * Keeps a constraint-layout row holding an image button and a text label, both set once in the
 * constructor; getRoot returns the row so the caller can attach or show it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SecondIconButtonRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final AppCompatTextView txtShareButtonLayoutAppSetting;

  /**
   * Arguments are stored exactly as passed. The button and the label are different types, so
   * passing them in the wrong order does not compile.
   */
  public SecondIconButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton shareButton,
      @NonNull AppCompatTextView txtShareButtonLayoutAppSetting) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.txtShareButtonLayoutAppSetting = txtShareButtonLayoutAppSetting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
