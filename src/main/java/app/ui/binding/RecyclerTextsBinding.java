/*
 * Holds a linear-layout root and three text views, one of them stored under the field name
 * contentFrame; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextsBinding implements i2.a_2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentFrame;

  @NonNull
  public final AppCompatTextView txtTitleLayoutBase2Layout;

  @NonNull
  public final AppCompatTextView txtTitleLayoutBase3Layout;

  // The list view is accepted but not kept.
  public RecyclerTextsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView itemText, @NonNull AppCompatTextView contentFrame,
      @NonNull AppCompatTextView txtTitleLayoutBase2Layout,
      @NonNull AppCompatTextView txtTitleLayoutBase3Layout) {
    // The three text-view parameters share a type, so they reach contentFrame,
    // txtTitleLayoutBase2Layout and txtTitleLayoutBase3Layout by position alone, and a swapped
    // call still compiles.
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.txtTitleLayoutBase2Layout = txtTitleLayoutBase2Layout;
    this.txtTitleLayoutBase3Layout = txtTitleLayoutBase3Layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
