/*
 * Handles the Not now button: it logs an analytics event and closes the sheet without changing any
 * stored choice, though the fragment's onDismiss still records that the sheet was shown.
 */
package app.permission;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotNowAction extends Lambda implements Function0 {
    public final NotificationPermissionFragment fragment;

    public NotNowAction(NotificationPermissionFragment notificationPermissionFragment) {
        super(0);
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("REQUEST_NOTIFICATION_SHOW_NOT_NOW", null);
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
