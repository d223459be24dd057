/*
 * Switches the home screen between the edit panel and the period list from a Boolean. True shows
 * the panel and hides the list, false does the reverse, and both views get alpha fades.
 */
package app.home;

import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class ToggleEditPanelAction extends Lambda
        implements Function1 {

    public final HomeFragment fragment;

    public ToggleEditPanelAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing throws NullPointerException for a null argument, and a non-Boolean throws
        // ClassCastException.
        boolean isShow = (Boolean) arg;
        var binding = fragment.binding;
        var view = binding != null ? binding.editPanel : null;
        // Nothing to do when the panel is already in the requested state.
        if (isShow && view != null && view.getVisibility() == View.VISIBLE) {
            return Unit.INSTANCE;
        }
        // Hiding a panel that is already not visible is also a no-op. A missing binding skips both
        // checks and every null-guarded step below.
        if (!isShow && view != null && view.getVisibility() != View.VISIBLE) {
            return Unit.INSTANCE;
        }
        var binding1 = fragment.binding;
        var view2 = binding1 != null ? binding1.editPanel : null;
        if (view2 != null) {
            // Visibility is set at once, before the fades start, so the fades below run on views
            // that are already shown or hidden.
            view2.setVisibility(!isShow ? View.GONE : View.VISIBLE);
        }

        var binding2 = fragment.binding;
        var view1 = binding2 != null ? binding2.periodList : null;
        if (view1 != null) {
            view1.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
        if (isShow) {
            var binding3 = fragment.binding;
            var view3 = binding3 != null ? binding3.editPanel : null;
            ViewPropertyAnimator animator = view3 == null ? null : view3.animate();
            if (animator != null) {
                animator.alpha(1f);
            }

            var binding4 = fragment.binding;
            var view4 = binding4 != null ? binding4.periodList : null;
            ViewPropertyAnimator animator1 = view4 == null ? null : view4.animate();
            if (animator1 != null) {
                // The list fades to alpha 0, and its end action sets the captured view4 to GONE.
                animator = animator1.withEndAction(() -> view4.setVisibility(View.GONE));
                if (animator != null) {
                    animator.alpha(0f);
                }
            }
        } else {
            var binding5 = fragment.binding;
            var view5 = binding5 != null ? binding5.editPanel : null;
            ViewPropertyAnimator animator2 = view5 == null ? null : view5.animate();
            if (animator2 != null) {
                // Hiding mirrors the show path: the panel fades to alpha 0 with an end action that
                // sets it GONE, while the list fades back to alpha 1.
                animator2 = animator2.withEndAction(() -> view5.setVisibility(View.GONE));
                if (animator2 != null) {
                    animator2.alpha(0f);
                }
            }

            var binding6 = fragment.binding;
            var view6 = binding6 != null ? binding6.periodList : null;
            ViewPropertyAnimator animator3 = view6 == null ? null : view6.animate();
            if (animator3 != null) {
                animator3.alpha(1f);
            }
        }
        return Unit.INSTANCE;
    }
}
