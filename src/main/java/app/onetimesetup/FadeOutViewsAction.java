/*
 * Fades two views on the setup screen to fully transparent. These are the union image and the
 * speech text. Each step first checks that the binding and the view are present.
 */
package app.onetimesetup;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.ui.binding.OneTimeSetupBinding;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class FadeOutViewsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public FadeOutViewsAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        // The binding can be null when the fragment has no view, and then both fades are skipped
        // without an error.
        OneTimeSetupBinding binding = this.fragment.binding;
        if(binding != null)
        {
            View firstView = binding.ivUnion;
            if(firstView != null)
            {
                ViewPropertyAnimator animator = firstView.animate();
                if(animator != null)
                {
                    // Sets only the target alpha, so the fade uses the animator's default duration
                    // and interpolator.
                    animator.alpha(0.0F);
                }
            }
        }

        // The binding is read again for the second view, so each fade has its own null checks.
        OneTimeSetupBinding currentBinding = this.fragment.binding;
        if(currentBinding != null)
        {
            // This second view fades in parallel with the first view, because neither animator
            // waits for the other.
            View secondView = currentBinding.speechOtsText;
            if(secondView != null)
            {
                ViewPropertyAnimator animator = secondView.animate();
                if(animator != null)
                {
                    animator.alpha(0.0F);
                }
            }
        }

        // Returns Unit because Function0 needs a result.
        return kotlin.Unit.INSTANCE;
    }
}
