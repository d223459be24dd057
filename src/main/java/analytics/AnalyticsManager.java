/*
 * Holds an event logger, a list of pending events and a data sink, each starting as a fresh
 * default, then hands a k9.a_2 built around this instance to the connector. The logger and sink
 * fields are volatile and not final, so later writes from another thread are visible to readers of
 * this instance.
 */
package analytics;

import java.util.ArrayList;

import k9.w_2;

public final class AnalyticsManager {
    public volatile p9.b_2 eventLogger;
    public final ArrayList pendingEvents;
    public volatile o9.a_2 dataSink;

    public AnalyticsManager(ha.a_2<g9.a_2> analyticsConnector) {
        p9.c_2 noOpEventLogger = new p9.c_2();
        ab.k_2 holder = new ab.k_2();
        this.eventLogger = noOpEventLogger;
        this.pendingEvents = new ArrayList();
        this.dataSink = holder;
        // All three fields are assigned before this escapes to the listener, so code the listener
        // runs later finds them set.
        k9.a_2 deferredListener = new k9.a_2(this);
        ((w_2) analyticsConnector).a(deferredListener);
    }
}
