/*
 * Turns a consent form dismissal into a single granted or not-granted answer. A form error reports
 * false; otherwise the current consent status decides whether true is reported or nothing happens
 * yet. Any report clears the shared reference, so later dismissals stay silent.
 */
package app.ads.init;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Ref;

/**
 * Reports the consent outcome once to the listener in callback.element, then clears it.
 */
public final class ConsentFormCallback implements ConsentManager.ConsentGatheringListener {
    public final Ref.ObjectRef callback;
    public final ConsentManager consentManager;

    public ConsentFormCallback(Ref.ObjectRef callback, ConsentManager consentManager) {
        this.callback = callback;
        this.consentManager = consentManager;
    }

    public final void onConsentFormDismissed(FormError formError) {
        Ref.ObjectRef callback = this.callback;
        ConsentManager consentManager = this.consentManager;
        // Starts true; only the error path switches it to false before reporting.
        boolean granted = true;
        AdsState.OnConsentResultListener listener;
        if (formError != null) {
            listener = (AdsState.OnConsentResultListener) callback.element;
            if (listener != null) {
                granted = false;
                listener.onResult(granted);
            }
        } else {
            ConsentInformation consentInformation = consentManager.consentInformation;
            // Information not yet requested counts as status 0.
            int status;
            status = consentInformation.getConsentStatus();
            // Only consent statuses 1 and 3 report a result
            if (!(status == 1 || status == 3)) {
                return;
            }
            listener = (AdsState.OnConsentResultListener) callback.element;
            if (listener != null) {
                listener.onResult(granted);
            }
        }
        // Clearing after either report, or after an error with no listener, keeps a second
        // dismissal from calling the listener again.
        callback.element = null;
    }
}
