package app.ads.init;

import cc.w_2;

import h7.e1_2;

/**
 * Reports the consent outcome once to the listener in callback.q, then clears it.
 */
public final class ConsentFormCallback implements ConsentManager.ConsentGatheringListener {
    public final w_2 callback;
    public final ConsentManager consentManager;

    public ConsentFormCallback(w_2 callback, ConsentManager consentManager) {
        this.callback = callback;
        this.consentManager = consentManager;
    }

    public final void onConsentFormDismissed(b9.f_2 formError) {
        w_2 callback = this.callback;
        ConsentManager consentManager = this.consentManager;
        boolean granted = true;
        AdsState.OnConsentResultListener listener;
        // A form error reports false, but only if a listener is still set.
        if (formError != null) {
            listener = (AdsState.OnConsentResultListener) callback.q;
            if (listener != null) {
                granted = false;
                listener.onResult(granted);
            }
        } else {
            e1_2 consentInformation = consentManager.consentInformation;
            boolean initialized;
            // The initialized flag is read under the lock on consentInformation.d. Uninitialized
            // information counts as status 0.
            synchronized (consentInformation.d) {
                initialized = consentInformation.f;
            }
            int status;
            if (!initialized) {
                status = 0;
            } else {
                status = consentInformation.a.b.getInt("consent_status", 0);
            }
            // Only consent statuses 1 and 3 report a result
            if (!(status == 1 || status == 3)) {
                // Returning here skips the clearing below, so the listener stays set for a later
                // dismissal.
                return;
            }
            listener = (AdsState.OnConsentResultListener) callback.q;
            if (listener != null) {
                listener.onResult(granted);
            }
        }
        callback.q = null;
    }
}
