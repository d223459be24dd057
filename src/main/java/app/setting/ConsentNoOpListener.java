package app.setting;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Callback on consent form dismissal that does nothing. */
public final class ConsentNoOpListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * This is used where a dismissal callback is required but no follow-up is wanted.
     */
    @Override
    public final void onConsentFormDismissed(FormError formError) {}
}
