/*
 * Handles a tap on the Allow button of the notification-permission sheet. It logs an analytics
 * event, then closes the sheet if notifications are already allowed, asks the system for the
 * permission, or opens the app's page in system settings. On API 33 and later it checks the
 * POST_NOTIFICATIONS runtime permission. Below API 33 that permission does not exist, so it checks
 * whether notifications are enabled for the app.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllowNotificationAction extends Lambda implements Function0 {
    public final NotificationPermissionFragment fragment;

    public AllowNotificationAction(NotificationPermissionFragment notificationPermissionFragment) {
        super(0);
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object invoke() {
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("REQUEST_NOTIFICATION_SHOW_ALLOW", null);
        NotificationPermissionFragment notificationPermissionFragment = this.fragment;
        int i = NotificationPermissionFragment.$stable;
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED, so a permission that is already granted just
            // closes the sheet.
            if (ContextCompat.checkSelfPermission(notificationPermissionFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                notificationPermissionFragment.dismiss();
            } else {
                // Unless a rationale should be shown, the system prompt is launched;
                // otherwise the app's settings page opens.
                if (!notificationPermissionFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    // The sheet stays open on this path, and the user's answer goes to the
                    // callback registered with this launcher in the fragment's constructor.
                    notificationPermissionFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    Intent intent = new Intent();
                    String str = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    intent.setAction(str);
                    // A package URI with the app's own package name makes the settings screen open
                    // this app's details page.
                    intent.setData(Uri.fromParts("package", notificationPermissionFragment.requireActivity().getPackageName(), (String) null));
                    notificationPermissionFragment.startActivity(intent);
                    notificationPermissionFragment.dismiss();
                }
            }
        } else if (NotificationManagerCompat.from(notificationPermissionFragment.requireContext()).areNotificationsEnabled()) {
            notificationPermissionFragment.dismiss();
        } else {
            // Notifications are turned off on a pre-33 device, and the app cannot ask for them
            // there, so the only path left is the same settings page used for the rationale case
            // above.
            Intent intent2 = new Intent();
            String str2 = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent2.setAction(str2);
            intent2.setData(Uri.fromParts("package", notificationPermissionFragment.requireActivity().getPackageName(), (String) null));
            notificationPermissionFragment.startActivity(intent2);
            notificationPermissionFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
