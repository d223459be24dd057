// Stand-in for com.google.android.ump.ConsentForm (user-messaging-platform, not served here). Only its
// dismissal listener is used: UserMessagingPlatform shows no form and reports dismissal at once.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
