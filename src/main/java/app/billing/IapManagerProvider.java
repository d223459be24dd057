package app.billing;

import android.annotation.SuppressLint;
import android.content.Context;

import m.tech.iap.BillingConnection;
import m.tech.iap.IapManagerImpl;

/**
 * Holds the application context and the billing manager for the whole process.
 */
@SuppressLint("StaticFieldLeak")
public final class IapManagerProvider {
    /**
     * Read only while no manager exists yet. After that, reassigning it has no effect on the
     * manager already built.
     */
    public static Context appContext;

    public static IapManagerImpl iapManager;

    /** The manager, created on first use as getIapManager creates it. */
    public static BillingConnection instance() {
        return getIapManager();
    }

    // Lazily creates the manager; the context has to be set beforehand
    public static BillingConnection getIapManager() {
        // The first successful call creates the instance; every later call returns that same
        // object.
        if (IapManagerProvider.iapManager == null) {
            Context context = IapManagerProvider.appContext;
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            IapManagerProvider.iapManager = new IapManagerImpl(context);
        }
        IapManagerImpl manager = IapManagerProvider.iapManager;
        if (manager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return manager;
    }
}
