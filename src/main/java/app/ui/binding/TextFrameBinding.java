/*
 * Holds a linear-layout root, a frame layout and two text views, all stored once by the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class TextFrameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatTextView itemText;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * The constructor takes itemText before contentFrame and textView2 after it. The two text views
   * share a type, so only their positions keep them apart.
   */
  public TextFrameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemText, @NonNull FrameLayout contentFrame,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.contentFrame = contentFrame;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
