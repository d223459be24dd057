/*
 * Injection entry point that BaseComponentSheet gets from its generated component to inject the
 * permission fragment on attach.
 */
package app.permission;

public interface PermissionInjector {
    void inject(NotificationPermissionFragment notificationPermissionFragment);
}
