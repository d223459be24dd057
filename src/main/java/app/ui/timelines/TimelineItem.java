package app.ui.timelines;

import androidx.recyclerview.widget.q_2;

/**
 * Contract for timeline rows. getLayoutId selects the row layout, isSameItem checks identity and
 * isContentSame checks the displayed data.
 */
public interface TimelineItem {

    public static final class TimelineItemDiffCallback extends q_2.e_2 {
        public static final TimelineItemDiffCallback instance = new TimelineItemDiffCallback();

        // Compares the contents of two items
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            // Both arguments must be TimelineItem instances, or the cast throws
            // ClassCastException.
            return ((TimelineItem) oldItem).isContentSame((TimelineItem) newItem);
        }

        // Checks whether two items stand for the same entry
        @Override
        public final boolean b(Object oldItem, Object newItem) {
            return ((TimelineItem) oldItem).isSameItem((TimelineItem) newItem);
        }
    }

    int getLayoutId();

    String getItemId();

    boolean isContentSame(TimelineItem timelineItem);

    boolean isSameItem(TimelineItem timelineItem);
}
