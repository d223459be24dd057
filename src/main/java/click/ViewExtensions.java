/*
 * Static helper that installs a debounced click handler on a view.
 */
package click;

import android.view.View;

public final class ViewExtensions {

    public static void setDebouncedClickListener(
            View $this$setDebouncedClickListener,
            kotlin.jvm.functions.Function0 onEvent
    ) {
        // Replaces any existing click listener; clicks within 500 ms of the last run are dropped.
        $this$setDebouncedClickListener.setOnClickListener(new DebouncedClickListener(500L, onEvent));
    }

}
