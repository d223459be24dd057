/*
 * Turns a click on a span of text into an accessibility action on a node. The span keeps its id,
 * the node wrapper and the action id, and onClick sends that action with the span id packed in a
 * Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeWrapper nodeHost;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeWrapper nodeHost, int actionId) {
        this.spanId = spanId;
        this.nodeHost = nodeHost;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Forward the click to the node as an accessibility action that carries this span's id.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.nodeHost.nodeInfo.performAction(this.actionId, bundle);
    }
}
