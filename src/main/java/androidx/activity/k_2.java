/*
 * Runs one deferred action picked by q, casting r to the type each case needs. Case 0 calls
 * ComponentDialog.a on a dialog and case 2 starts a search view's entry animation. Case 3 matches
 * a dropdown's state to its popup, and the default case restarts an IapManagerImpl connection for
 * its pending product ids.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.view.View;

import m.tech.iap.IapManagerImpl;

public final class k_2 implements Runnable {
    public final int q;
    public final Object r;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.q) {
            case 0:
                ComponentDialog.a((ComponentDialog) this.r);
                return;
            case 1:
                j_2.e(this.r);
                cc.k_2.f(null, "this$0");
                throw null;
            case 2:
                com.google.android.material.search.e_2 searchAnimation = (com.google.android.material.search.e_2) this.r;
                View view = searchAnimation.c;
                // The view is first pushed down by its own height, so the animator from g(true)
                // starts below its final spot; the listener is attached before start() so it sees
                // the whole run.
                view.setTranslationY(view.getHeight());
                AnimatorSet animatorSet = searchAnimation.g(true);
                animatorSet.addListener(new com.google.android.material.search.c_2(searchAnimation));
                animatorSet.start();
                return;
            case 3:
                x8.o_2 dropdownDelegate = (x8.o_2) this.r;
                boolean isPopupShowing = dropdownDelegate.h.isPopupShowing();
                // The popup's current visibility is both passed to t and saved in m, which keeps
                // the two in step.
                dropdownDelegate.t(isPopupShowing);
                dropdownDelegate.m = isPopupShowing;
                return;
            default:
                IapManagerImpl iapManagerImpl = (IapManagerImpl) this.r;
                cc.k_2.f(iapManagerImpl, "this$0");
                iapManagerImpl.startConnection(rb.i_2.f0(iapManagerImpl.pendingProductIds));
                return;
        }
    }

    public k_2(int i, Object obj) {
        this.q = i;
        this.r = obj;
    }
}
