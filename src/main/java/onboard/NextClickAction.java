/*
 * Kotlin no-argument function used as the onboarding Next-button click handler. On the last page
 * it hands the activity and an OnboardCompletionListener to AdGate.run. On any other page it moves
 * the pager forward one page.
 */
package onboard;

import app.ui.binding.FragmentOnboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.onboard.OnboardFragment;

import app.ads.gate.AdGate;

public final class NextClickAction extends Lambda implements Function0 {
    public final OnboardAdapter adapter;
    public final OnboardFragment fragment;

    public NextClickAction(OnboardFragment onboardFragment, OnboardAdapter onboardAdapter) {
        super(0);
        this.fragment = onboardFragment;
        this.adapter = onboardAdapter;
    }

    @Override
    public final Object invoke() {
        // The last page is found by comparing the current index with the adapter count minus one.
        // With three items, index 2 takes the AdGate path, while indices 0 and 1 advance.
        if (((FragmentOnboardBinding) this.fragment.binding).vp2.getCurrentItem() == this.adapter.getItemCount() - 1) {
            OnboardFragment onboardFragment = this.fragment;
            int defaultPosition = OnboardFragment.DEFAULT_POSITION;
            AdGate.run(onboardFragment.requireActivity(), 2, new OnboardCompletionListener(onboardFragment));
        } else {
            ((FragmentOnboardBinding) this.fragment.binding).viewPager.setCurrentItem(((FragmentOnboardBinding) this.fragment.binding).viewPager.getCurrentItem() + 1);
        }
        return Unit.INSTANCE;
    }
}
