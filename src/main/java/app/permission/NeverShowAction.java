package app.permission;

import cc.k_2;
import cc.l_2;

import m.tech.period_tracker.util.AppPreferences;

public final class NeverShowAction extends l_2 implements bc.a_2 {
    public final NotificationPermissionFragment fragment;

    public NeverShowAction(NotificationPermissionFragment notificationPermissionFragment) {
        super(0);
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object b() {
        i9.a_2.a().a(null, "REQUEST_NOTIFICATION_SHOW_NEVER");
        AppPreferences prefUtil = this.fragment.prefUtil;
        // prefUtil is filled by injection; if it is still null, this throws.
        if (prefUtil == null) {
            k_2.k("prefUtil");
            throw null;
        }
        // The stored false flag ends later showings; apply() writes in the background and does not
        // block closing the sheet.
        prefUtil.editor.putBoolean("shouldShowNotificationPermission", false).apply();
        this.fragment.t0();
        return qb.l_2.a;
    }
}
