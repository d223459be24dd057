/*
 * Delayed callback for the splash screen that reveals the name and loading labels. Each label is
 * made visible through ViewUtilsKt.showView and then given the fade_in animation, reading the
 * fragment's current binding every time.
 */
package splash;

import android.view.animation.AnimationUtils;
import android.widget.TextView;

import kotlin.Unit;
import app.ui.binding.ImageTextBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.splash.SplashFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class AnimateLabelsLambda extends Lambda implements Function0 {
    public final SplashFragment splashFragment;

    public AnimateLabelsLambda(SplashFragment splashFragment) {
        super(0);
        this.splashFragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        // The splash may already have moved on (its view is gone) when the delay ends.
        if (splashFragment.binding == null) {
            return Unit.INSTANCE;
        }
        // The name label is made visible before its animation starts, so the fade runs on a view
        // that is actually shown.
        TextView textView = ((ImageTextBinding) splashFragment.binding).tvName;
        TextView tvName = ((ImageTextBinding) splashFragment.binding).tvName;
        Intrinsics.checkNotNullExpressionValue(tvName, "binding!!.tvName");
        ViewUtilsKt.showView(textView);
        ((ImageTextBinding) splashFragment.binding).tvName.startAnimation(
                AnimationUtils.loadAnimation(
                        splashFragment.getContext(),
                        R.anim.fade_in
                )
        );
        // The loading label gets the same steps and the same animation resource, so both labels
        // fade in together.
        TextView textView2 = ((ImageTextBinding) splashFragment.binding).tvLoading;
        TextView tvLoading = ((ImageTextBinding) splashFragment.binding).tvLoading;
        Intrinsics.checkNotNullExpressionValue(tvLoading, "binding!!.tvLoading");
        ViewUtilsKt.showView(textView2);
        ((ImageTextBinding) splashFragment.binding).tvLoading.startAnimation(
                AnimationUtils.loadAnimation(
                        splashFragment.getContext(),
                        R.anim.fade_in
                )
        );
        // Unit is returned so Kotlin callers see this as a function that returns nothing.
        return Unit.INSTANCE;
    }
}
