package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat nodeHost;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat nodeHost, int actionId) {
        this.spanId = spanId;
        this.nodeHost = nodeHost;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Forward the click to the node as an accessibility action that carries this span's id.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.nodeHost.performAction(this.actionId, bundle);
    }
}
