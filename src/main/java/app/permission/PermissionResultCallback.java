package app.permission;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer of the system notification-permission dialog launched by Allow: granted or not, the
 * sheet closes.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final NotificationPermissionFragment fragment;

    public PermissionResultCallback(NotificationPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        fragment.dismiss();
    }
}
