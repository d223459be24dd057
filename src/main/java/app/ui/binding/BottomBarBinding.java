/*
 * Holds direct references to a coordinator-layout root, its bottom app bar and a floating action
 * button, so callers reach these views through fields instead of repeated lookups; getRoot hands
 * back the coordinator.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final FloatingActionButton addButton;

  public BottomBarBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    // The constructor's fab argument is stored under the field name addButton.
    this.addButton = fab;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
