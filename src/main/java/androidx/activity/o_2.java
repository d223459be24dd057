/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback and calls it each time back is
 * invoked.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class o_2 implements OnBackInvokedCallback {
    public final kotlin.jvm.functions.Function0 a;

    public o_2(kotlin.jvm.functions.Function0 onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        kotlin.jvm.functions.Function0 onBackInvoked = this.a;
        // checkNotNullParameter throws NullPointerException when the stored function is null,
        // before anything is invoked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
        onBackInvoked.invoke();
    }
}
