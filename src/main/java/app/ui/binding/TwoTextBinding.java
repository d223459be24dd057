/*
 * Keeps a text-view root together with a second text view, both stored by the constructor; getRoot
 * returns the root text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemText;

  /**
   * The first argument becomes the root and the second becomes itemText; both are the same type,
   * so only their order tells them apart.
   */
  public TwoTextBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
