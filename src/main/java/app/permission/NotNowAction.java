package app.permission;

import cc.l_2;

public final class NotNowAction extends l_2 implements bc.a_2 {
    public final NotificationPermissionFragment fragment;

    public NotNowAction(NotificationPermissionFragment notificationPermissionFragment) {
        super(0);
        this.fragment = notificationPermissionFragment;
    }

    @Override
    public final Object b() {
        // Only logs and closes the sheet; unlike NeverShowAction, nothing is stored.
        i9.a_2.a().a(null, "REQUEST_NOTIFICATION_SHOW_NOT_NOW");
        fragment.t0();
        return qb.l_2.a;
    }
}
