/*
 * Kotlin no-argument function used as the onboarding Previous-button click handler. It moves the
 * pager back one page.
 */
package onboard;

import app.ui.binding.FragmentOnboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.onboard.OnboardFragment;

public final class PrevClickAction extends Lambda implements Function0 {
    public final OnboardFragment fragment;

    public PrevClickAction(OnboardFragment onboardFragment) {
        super(0);
        this.fragment = onboardFragment;
    }

    /**
     * The page callback hides and disables the Previous button on page 0, so this runs from page 1
     * or later when the click comes through that button.
     */
    @Override
    public final Object invoke() {
        ((FragmentOnboardBinding) this.fragment.binding).viewPager.setCurrentItem(((FragmentOnboardBinding) this.fragment.binding).viewPager.getCurrentItem() - 1);
        return Unit.INSTANCE;
    }
}
