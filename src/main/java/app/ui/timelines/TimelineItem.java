/*
 * Defines the rows of the timelines list. Each row names its layout and an id and answers two
 * comparisons, and the nested DiffUtil callback hands both comparisons straight to the old item.
 */
package app.ui.timelines;

import androidx.recyclerview.widget.DiffUtil;

public interface TimelineItem {

    public static final class TimelineItemDiffCallback extends DiffUtil.ItemCallback<TimelineItem> {
        /**
         * One shared instance is enough, since the callback keeps no fields.
         */
        public static final TimelineItemDiffCallback instance = new TimelineItemDiffCallback();

        // Compares the contents of two items
        @Override
        public final boolean areContentsTheSame(TimelineItem oldItem, TimelineItem newItem) {
            return ((TimelineItem) oldItem).isContentSame((TimelineItem) newItem);
        }

        // Checks whether two items stand for the same entry
        @Override
        public final boolean areItemsTheSame(TimelineItem oldItem, TimelineItem newItem) {
            return ((TimelineItem) oldItem).isSameItem((TimelineItem) newItem);
        }
    }

    int getLayoutId();

    String getItemId();

    /**
     * DiffUtil asks this only for pairs that isSameItem already matched; false makes the row
     * rebind.
     */
    boolean isContentSame(TimelineItem timelineItem);

    boolean isSameItem(TimelineItem timelineItem);
}
