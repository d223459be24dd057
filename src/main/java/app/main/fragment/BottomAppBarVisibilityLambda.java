/*
 * Observer callback that shows or hides the main fragment's bottom app bar and its add button
 * together, according to a Boolean value. It reads the fragment's binding again for each view and
 * skips any step where the binding or the view is null. A call that arrives while no binding is
 * set therefore has no effect. The bar is toggled through view helpers, while the floating action
 * button uses its own animated show and hide.
 */
package app.main.fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.BottomBarBinding;

import m.tech.period_tracker.framework.presentation.main.MainFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

public final class BottomAppBarVisibilityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFragment fragment;

    public BottomAppBarVisibilityLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean show = (Boolean) obj;
        // A null value fails here with an exception rather than being treated as false.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(show, "it");
        if (show.booleanValue()) {
            BottomBarBinding binding = (BottomBarBinding) this.fragment.binding;
            if (binding != null) {
                BottomAppBar bottomBar = binding.bottomBar;
                if (bottomBar != null) {
                    ViewUtilsKt.showView(bottomBar);
                }
            }
            // The binding is fetched again instead of reusing the earlier local, so each view has
            // its own null guard.
            BottomBarBinding binding2 = (BottomBarBinding) this.fragment.binding;
            if (binding2 != null) {
                FloatingActionButton addButton = binding2.addButton;
                if (addButton != null) {
                    addButton.show();
                }
            }
        } else {
            BottomBarBinding binding3 = (BottomBarBinding) this.fragment.binding;
            if (binding3 != null) {
                BottomAppBar bottomBar2 = binding3.bottomBar;
                if (bottomBar2 != null) {
                    ViewUtilsKt.hideView(bottomBar2);
                }
            }
            BottomBarBinding binding4 = (BottomBarBinding) this.fragment.binding;
            if (binding4 != null) {
                FloatingActionButton addButton2 = binding4.addButton;
                if (addButton2 != null) {
                    addButton2.hide();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
