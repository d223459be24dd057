/*
 * Kotlin no-argument function that hides the language chooser fragment's loading view and returns
 * Unit.
 */
package app.language2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.FragmentLanguageChooserBinding;
import kotlin.Unit;

import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;

public final class HideViewLambda extends Lambda implements Function0 {
    public final LanguageChooserFragment fragment;

    @Override
    public final Object invoke() {
        FragmentLanguageChooserBinding binding = (FragmentLanguageChooserBinding) this.fragment.binding;
        // A null binding means there is no view, and nothing is changed. 8 is View.GONE, so the
        // hidden view also gives up its layout space.
        View view = binding != null ? binding.loadingView : (View) null;
        if (view != null) {
            view.setVisibility(8);
        }

        return Unit.INSTANCE;
    }

    public HideViewLambda(LanguageChooserFragment languageChooserFragment) {
        super(0);
        this.fragment = languageChooserFragment;
    }
}
