/*
 * ViewPager2 page listener for onboarding that keeps the buttons in step with the selected page.
 * On page 0 the Previous button is hidden and disabled; on later pages it is shown and enabled.
 * The Next button reads "Done" on the last page and "Next" on the others. Every binding and button
 * read is null-checked, so a missing binding skips that step instead of throwing.
 */
package onboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentOnboardBinding;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.onboard.OnboardFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

public final class OnboardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardAdapter adapter;
    public final OnboardFragment fragment;

    public OnboardPageChangeCallback(OnboardFragment onboardFragment, OnboardAdapter onboardAdapter) {
        this.fragment = onboardFragment;
        this.adapter = onboardAdapter;
    }

    @Override
    public final void onPageSelected(int i) {
        AppCompatTextView prevButton;
        View view;
        BaseFragment baseFragment = this.fragment;
        TextView nextButton = null;
        // Value 4 is View.INVISIBLE, so the Previous button keeps its layout space on the first
        // page and the row does not shift.
        if (i == 0) {
            FragmentOnboardBinding binding = (FragmentOnboardBinding) baseFragment.binding;
            if (!(binding == null || (prevButton = binding.prevButton) == null)) {
                prevButton.setVisibility(4);
            }
            FragmentOnboardBinding binding2 = (FragmentOnboardBinding) this.fragment.binding;
            if (binding2 != null) {
                view = binding2.prevButton;
            } else {
                view = null;
            }
            if (view != null) {
                view.setEnabled(false);
            }
        } else {
            FragmentOnboardBinding binding3 = (FragmentOnboardBinding) baseFragment.binding;
            if (!(binding3 == null || (prevButton = binding3.prevButton) == null)) {
                ViewUtilsKt.showView(prevButton);
            }
            FragmentOnboardBinding binding4 = (FragmentOnboardBinding) this.fragment.binding;
            if (binding4 != null) {
                view = binding4.prevButton;
            } else {
                view = null;
            }
            if (view != null) {
                view.setEnabled(true);
            }
        }
        String label;
        // The last index is the count minus one. With four pages, index 3 shows "Done" and indices
        // 0 to 2 show "Next".
        if (i == this.adapter.getItemCount() - 1) {
            FragmentOnboardBinding binding5 = (FragmentOnboardBinding) this.fragment.binding;
            if (binding5 != null) {
                nextButton = binding5.nextButton;
            }
            // Without a Next button there is nothing to label, so the method returns before
            // setText.
            if (nextButton == null) {
                return;
            }
            label = "Done";
        } else {
            FragmentOnboardBinding binding6 = (FragmentOnboardBinding) this.fragment.binding;
            if (binding6 != null) {
                nextButton = binding6.nextButton;
            }
            if (nextButton == null) {
                return;
            }
            label = "Next";
        }
        nextButton.setText(label);
    }
}
