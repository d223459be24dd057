/*
 * Holds a constraint-layout root, a linear-layout content frame and a RecyclerView, which is
 * stored under the field name itemText; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentFrame;

  @NonNull
  public final RecyclerView itemText;

  /**
   * Fields are set directly from the arguments. The two child views have different types, so a
   * call with them swapped does not compile.
   */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentFrame, @NonNull RecyclerView itemText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
