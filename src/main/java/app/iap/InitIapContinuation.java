/*
 * Resumption state for IapFragment.loadPrices: result holds the value it resumes with, and label
 * holds its progress.
 */
package app.iap;

import m.tech.period_tracker.framework.presentation.iap.IapFragment;

@wb.e_2(c = "m.tech.period_tracker.framework.presentation.iap.IapFragment", f = "IapFragment.kt", l = {99}, m = "initIap")
public final class InitIapContinuation extends wb.c_2 {
        public IapFragment iapFragment;

        public final IapFragment fragment;

        public Object result;

        public int label;

        public InitIapContinuation(IapFragment iapfragment, ub.d_2<? super InitIapContinuation> continuation) {
            super((ub.d_2) continuation);
            fragment = iapfragment;
        }

        @Override
        public final Object t(Object obj) {
            result = obj;
            // Sets the sign bit of label, then re-enters loadPrices with this same object so it
            // continues from the saved state rather than starting over.
            label |= Integer.MIN_VALUE;
            return IapFragment.loadPrices(fragment, this);
        }
    }
