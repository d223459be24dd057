package androidx.activity;

import android.window.OnBackInvokedCallback;

/**
 * Forwards each platform back invocation to the wrapped function. It adds no filtering and no
 * state.
 */
public final class o_2 implements OnBackInvokedCallback {
    public final bc.a_2 a;

    public o_2(bc.a_2 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        bc.a_2 onBackInvoked = this.a;
        cc.k_2.f(onBackInvoked, "$onBackInvoked");
        onBackInvoked.b();
    }
}
