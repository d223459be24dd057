package app.setting;

import consent.ConsentForm;
import consent.FormError;

/** Callback on consent form dismissal that does nothing. */
public final class ConsentNoOpListener implements ConsentForm.DismissListener {
    /**
     * This is used where a dismissal callback is required but no follow-up is wanted.
     */
    @Override
    public final void onDismissed(FormError formError) {}
}
