/*
 * Receives numbered messages carrying a Bundle, logs each one under the FirebaseCrashlytics tag
 * when that tag allows Log.v, and forwards named events to one of two handlers. The _o entry of
 * the params sub-bundle picks the handler: "clx" goes to firebaseEventHandler, any other value or
 * none to appEventHandler.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsMessageListener implements g9.a_2.a_3 {
    public o9.b_2 firebaseEventHandler;
    public o9.b_2 appEventHandler;

    public final void a(int i, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(i), bundle});

        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }

        String name = bundle.getString("name");
        // A message without a name is only logged and goes to no handler.
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            Bundle eventParams = params;
            // A missing params bundle becomes an empty one, so the event still reaches
            // appEventHandler, with no parameters.
            if (params == null) {
                eventParams = new Bundle();
            }
            o9.b_2 eventHandler = null;
            
            String origin = eventParams.getString("_o");
            if ("clx".equals(origin)) {
                eventHandler = this.firebaseEventHandler;
            } else {
                eventHandler = this.appEventHandler;
            }
            // Either handler field may be unset; the event is then dropped.
            if (eventHandler != null) {
                eventHandler.d(eventParams, name);
            }
        }
    }
}
