package m.tech.period_tracker.framework.presentation.splash;

import androidx.activity.OnBackPressedCallback;

import cc.k_2;
import cc.l_2;

// Back presses on the splash screen are consumed and ignored
public final class BackPressedCallback extends l_2 implements bc.l_2 {
    public static final BackPressedCallback INSTANCE = new BackPressedCallback();

    public BackPressedCallback() {
        super(1);
    }

    @Override
    public final Object h(Object $this$addCallback) {
        k_2.f((OnBackPressedCallback) $this$addCallback, "$this$addCallback");
        // Does nothing and returns. Registering the callback is what keeps back presses from
        // leaving the splash.
        return qb.l_2.a;
    }
}
