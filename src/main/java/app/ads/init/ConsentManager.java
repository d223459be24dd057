package app.ads.init;

import android.content.Context;

import h7.e1_2;
import h7.u_2;

public final class ConsentManager {
    public static final Companion Companion = new Companion();
    /**
     * Volatile so the unlocked first check never sees a half-built instance.
     */
    public static volatile ConsentManager instance;
    public final e1_2 consentInformation;

    public ConsentManager(Context context) {
        e1_2 information = u_2.a(context).b();
        this.consentInformation = information;
    }

    public interface ConsentGatheringListener {
    }

    public static final class Companion {
        public final ConsentManager getInstance(Context context) {
            ConsentManager manager = ConsentManager.instance;
            if (manager == null) {
                // The second check under the lock makes concurrent first calls create only one
                // instance. The context of later calls is ignored.
                synchronized (this) {
                    manager = ConsentManager.instance;
                    if (manager == null) {
                        manager = new ConsentManager(context);
                        ConsentManager.instance = manager;
                    }
                }
            }
            return manager;
        }
    }
}
