/*
 * Holds the suspended state of IapOnboardFragment.initIap as a Kotlin coroutine continuation. When
 * resumed, invokeSuspend stores the delivered value in result, flags label, and calls initIap
 * again with this same object. That way initIap receives the saved result and label rather than a
 * fresh continuation.
 */
package app.iap.onboard;

import context.Continuation;

import m.tech.period_tracker.framework.presentation.iap.onboard.IapOnboardFragment;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "m.tech.period_tracker.framework.presentation.iap.onboard.IapOnboardFragment", f = "IapOnboardFragment.kt", l = 80, m = "initIap")
public final class InitIapContinuation extends ContinuationImpl {

    public final IapOnboardFragment fragment;
    public IapOnboardFragment L$0;
    public int label;
    public Object result;

    public InitIapContinuation(IapOnboardFragment iapOnboardFragment, Continuation<? super InitIapContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = iapOnboardFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return IapOnboardFragment.initIap(this.fragment, this);
    }
}
