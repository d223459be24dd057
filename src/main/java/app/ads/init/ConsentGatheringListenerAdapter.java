/*
 * Bridges the consent form's dismissal callback to a consent gathering listener by passing the
 * form error, null or not, straight through.
 */
package app.ads.init;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentGatheringListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager.ConsentGatheringListener listener;

    public ConsentGatheringListenerAdapter(ConsentManager.ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The cast requires the wrapped listener to be a ConsentFormCallback; any other
        // implementation throws ClassCastException here.
        ConsentFormCallback consentFormCallback = (ConsentFormCallback) this.listener;
        consentFormCallback.onConsentFormDismissed(formError);
    }
}
