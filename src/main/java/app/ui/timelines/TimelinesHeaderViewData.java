/*
 * Holds a section header row in the timelines list: its id, the header text, and a mutable
 * isShowChild flag that starts true. Equality, hashing and toString include the flag, so toggling
 * it changes both equals and hashCode results. For diffing, isSameItem matches another header by
 * itemId, while isContentSame returns false for every argument, so a matched header is reported as
 * changed on each diff.
 */
package app.ui.timelines;

import kotlin.jvm.internal.Intrinsics;


import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class TimelinesHeaderViewData implements TimelineItem {
    public final String header;
    public final String itemId;
    /**
     * Not final: this is the only field that can change after construction.
     */
    public boolean isShowChild = true;

    public TimelinesHeaderViewData(String itemId, String header) {
        this.itemId = itemId;
        this.header = header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimelinesHeaderViewData)) {
            return false;
        }
        TimelinesHeaderViewData other = (TimelinesHeaderViewData) o;
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        return this.isShowChild == other.isShowChild;
    }

    @Override
    public final int hashCode() {
        int result = this.itemId.hashCode() * 31;
        int withHeader = (result + this.header.hashCode()) * 31;
        int showChild = this.isShowChild ? 1 : 0;
        // The ternary yields 1 for true and 0 for false. With itemId "a" (hash 97), header "b"
        // (hash 98) and the flag true, the result is (97*31 + 98)*31 + 1 = 96256.
        return withHeader + (showChild != 0 ? 1 : showChild);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TimelinesHeaderViewData(itemId=").append(this.itemId)
                .append(", header=").append(this.header).append(", isShowChild=").append(this.isShowChild)
                .append(')').toString();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_timelines_header;
    }

    @Override
    public final boolean isContentSame(TimelineItem timelineItem) {
        // A header with a matching id is therefore treated as changed and rebound on each list
        // update.
        return false;
    }

    @Override
    public final boolean isSameItem(TimelineItem timelineItem) {
        if (!(timelineItem instanceof TimelinesHeaderViewData)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemId, timelineItem.getItemId());
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }
}
