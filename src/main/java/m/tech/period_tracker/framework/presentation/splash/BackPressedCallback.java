/*
 * Supplies the lambda body for OnBackPressedDispatcher addCallback: it only null-checks its
 * receiver and returns Unit.
 */
package m.tech.period_tracker.framework.presentation.splash;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Back presses on the splash screen are consumed and ignored
public final class BackPressedCallback extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance is reused.
     */
    public static final BackPressedCallback INSTANCE = new BackPressedCallback();

    public BackPressedCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$addCallback) {
        // Throws a NullPointerException if it is invoked with a null callback.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) $this$addCallback, "$this$addCallback");
        return Unit.INSTANCE;
    }
}
