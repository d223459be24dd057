/*
 * Forwards lifecycle events to an AppOpenAdManager, calling onMoveToForeground only for ON_START.
 * When a MethodCallsLogger is supplied, the call is made only if the logger approves it.
 */
package m.tech.admob_ktx.app_open;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenAdManager receiver;

    public AppOpenAdManager_LifecycleAdapter(AppOpenAdManager appOpenAdManager) {
        this.receiver = appOpenAdManager;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // i is 1 when a logger is present. approveCall is consulted only then, and without a
        // logger the call goes straight through.
        int i;
        if (logger != null) {
            i = 1;
        } else {
            i = 0;
        }
        // Calls made with onAny true do nothing, so only the ON_START event reaches the receiver.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (i != 0) {
                    // Bit 1 records that onMoveToForeground was already called for this logger.
                    boolean alreadyCalled = !logger.approveCall("onMoveToForeground", 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.receiver.onMoveToForeground();
            }
        }
    }
}
