// Stand-in for com.google.android.ump.ConsentInformation (user-messaging-platform, not served here).
// UserMessagingPlatform holds the one instance, which answers that no consent is required.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    /** One of {@link ConsentStatus}. */
    int getConsentStatus();

    boolean canRequestAds();

    /** Values of getConsentStatus(): the app goes on to ads on NOT_REQUIRED or OBTAINED. */
    @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
