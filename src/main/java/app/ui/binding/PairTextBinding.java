/*
 * Pairs a text-view root with a second text view; the constructor stores both and getRoot returns
 * the first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class PairTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemText;

  /**
   * Both arguments share one type, so argument order alone decides which one becomes the root.
   */
  public PairTextBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
