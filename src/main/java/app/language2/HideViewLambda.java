package app.language2;

import android.view.View;

import functional.NoArgFunction;
import lambda.LambdaBase;
import languageui.FragmentLanguageChooserBinding;
import unit.UnitValue;

import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;

/**
 * Hides the loading overlay on the language screen.
 */
public final class HideViewLambda extends LambdaBase implements NoArgFunction {
    public final LanguageChooserFragment fragment;

    @Override
    public final Object invoke() {
        // The binding is null once the view is gone; then nothing happens.
        FragmentLanguageChooserBinding binding = (FragmentLanguageChooserBinding) this.fragment.binding;
        View view = binding != null ? binding.loadingView : (View) null;
        if (view != null) {
            // 8 is View.GONE, so the overlay frees its layout space.
            view.setVisibility(8);
        }

        return UnitValue.INSTANCE;
    }

    public HideViewLambda(LanguageChooserFragment languageChooserFragment) {
        super(0);
        this.fragment = languageChooserFragment;
    }
}
