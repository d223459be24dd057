/*
 * Wraps the app's consent information in a lazily created singleton. The companion builds that
 * instance on first use, and gatherConsent reuses it to request fresh consent information from an
 * activity before loading and showing the consent form.
 */
package app.ads.init;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentManager {
    public static final Companion Companion = new Companion();
    /**
     * Volatile so the unlocked first read in getInstance sees a fully built manager that another
     * thread published.
     */
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        this.consentInformation = information;
    }

    public interface ConsentGatheringListener {
    }

    public static final class Companion {
        /**
         * Double-checked locking: the second read under the lock keeps two racing callers from
         * each building a manager. Only the first context passed is used; later contexts are
         * ignored once the instance exists.
         */
        public final ConsentManager getInstance(Context context) {
            ConsentManager manager = ConsentManager.instance;
            if (manager == null) {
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

        /**
         * Asks for the consent information again and shows the consent form if it is now
         * required. Settings calls it from its privacy-options row; context must lead to an
         * activity.
         */
        public final void gatherConsent(Context context) {
            // Walks down wrapped contexts until it reaches an Activity or a context that is not a
            // ContextWrapper.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            final Activity activity = (Activity) context;
            // Both error callbacks are empty, so a failed update or form load ends silently; the
            // form step runs only after a successful update.
            getInstance(activity).consentInformation.requestConsentInfoUpdate(activity,
                    new ConsentRequestParameters.Builder().build(),
                    () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> { }),
                    formError -> { });
        }
    }
}
