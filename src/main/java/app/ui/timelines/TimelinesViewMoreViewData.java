/*
 * Represents the view-more row of the timelines list, with just an id and its own layout. It keeps
 * Object's identity equals and hashCode. isSameItem matches another view-more row by itemId, and
 * isContentSame returns false, so a matched row is rebound on every diff.
 */
package app.ui.timelines;

import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class TimelinesViewMoreViewData implements TimelineItem {
    public final String itemId;

    public TimelinesViewMoreViewData(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_timelines_view_more;
    }

    @Override
    public final boolean isContentSame(TimelineItem timelineItem) {
        return false;
    }

    @Override
    public final boolean isSameItem(TimelineItem timelineItem) {
        if (!(timelineItem instanceof TimelinesViewMoreViewData)) {
            return false;
        }
        // Two view-more rows with the same id string count as the same row even when they are
        // distinct objects.
        return Intrinsics.areEqual(this.itemId, timelineItem.getItemId());
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }
}
