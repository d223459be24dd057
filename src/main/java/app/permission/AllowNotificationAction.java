package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.c0;

import cc.l_2;

import f0.x_2;

public final class AllowNotificationAction extends l_2 implements bc.a_2 {
    public final NotificationPermissionFragment fragment;

    public AllowNotificationAction(NotificationPermissionFragment notificationPermissionFragment) {
        super(0);
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object b() {
        i9.a_2.a().a(null, "REQUEST_NOTIFICATION_SHOW_ALLOW");
        NotificationPermissionFragment notificationPermissionFragment = this.fragment;
        int i = NotificationPermissionFragment.$stable;
        // POST_NOTIFICATIONS is requested at runtime only from API 33; older releases go to the
        // settings screen when the check below fails.
        if (Build.VERSION.SDK_INT >= 33) {
            if (g0.b_2.a(notificationPermissionFragment.n0(), "android.permission.POST_NOTIFICATIONS") == 0) {
                // A result of 0 closes the sheet without any prompt.
                notificationPermissionFragment.t0();
            } else {
                c0 c0Var = notificationPermissionFragment.I;
                // With no fragment manager, or when Q() is false, the system prompt is launched;
                // otherwise the app's settings page opens.
                if (c0Var != null ? !c0Var.Q() : true) {
                    notificationPermissionFragment.permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                } else {
                    Intent intent = new Intent();
                    String str = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    intent.setAction(str);
                    // The package URI opens this app's own details page, not the general settings
                    // list.
                    intent.setData(Uri.fromParts("package", notificationPermissionFragment.l0().getPackageName(), (String) null));
                    notificationPermissionFragment.s0(intent);
                    // The sheet closes right away; the user's choice in settings is not awaited.
                    notificationPermissionFragment.t0();
                }
            }
        } else if (new x_2(notificationPermissionFragment.n0()).a()) {
            notificationPermissionFragment.t0();
        } else {
            Intent intent2 = new Intent();
            String str2 = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent2.setAction(str2);
            intent2.setData(Uri.fromParts("package", notificationPermissionFragment.l0().getPackageName(), (String) null));
            notificationPermissionFragment.s0(intent2);
            notificationPermissionFragment.t0();
        }
        return qb.l_2.a;
    }
}
