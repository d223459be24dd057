/*
 * Wraps a root view group and one content view. A variant number supplied by the caller decides
 * which concrete layout type getRoot casts the root to.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ToggleContainerBinding implements androidx.viewbinding.ViewBinding {
  /** Root type selector: 0 for a LinearLayoutCompat root, anything else for a FrameLayout root. */
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View content;

  /**
   * The variant is taken as given, and rootView must match it: getRoot casts to LinearLayoutCompat
   * for 0 and to FrameLayout for any other value, and a mismatch throws ClassCastException.
   */
  public ToggleContainerBinding(int variant, @NonNull View content,
      @NonNull ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, variant 2 falls to the default branch and returns the root as a FrameLayout.
    switch (variant) {
      case 0:
        return (LinearLayoutCompat) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }
}
