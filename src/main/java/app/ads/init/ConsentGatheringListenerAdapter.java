package app.ads.init;

public final class ConsentGatheringListenerAdapter implements b9.a_2.a_3 {
    public final ConsentManager.ConsentGatheringListener listener;

    public ConsentGatheringListenerAdapter(ConsentManager.ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(b9.f_2 formError) {
        // The cast assumes the listener is a ConsentFormCallback. Any other implementation throws
        // ClassCastException.
        ConsentFormCallback consentFormCallback = (ConsentFormCallback) this.listener;
        consentFormCallback.onConsentFormDismissed(formError);
    }
}
