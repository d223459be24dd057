/*
 * Handles the Never show button: it logs an analytics event, stores
 * shouldShowNotificationPermission as false in the app preferences and closes the sheet.
 */
package app.permission;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.util.AppPreferences;

public final class NeverShowAction extends Lambda implements Function0 {
    public final NotificationPermissionFragment fragment;

    public NeverShowAction(NotificationPermissionFragment notificationPermissionFragment) {
        super(0);
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("REQUEST_NOTIFICATION_SHOW_NEVER", null);
        AppPreferences prefUtil = this.fragment.prefUtil;
        // prefUtil is filled by injection in onAttach, so reaching this point without it throws.
        if (prefUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefUtil.editor.putBoolean("shouldShowNotificationPermission", false).apply();
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
