/*
 * Holds one timeline entry row: an id, the id of the header it sits under, the date as millis and
 * as styled text, five icon ints and a note. It acts as a value object, with equals, hashCode and
 * toString covering all ten fields. The TimelineItem methods split identity from content:
 * isSameItem matches on itemId alone and isContentSame on every other field. The DiffUtil callback
 * in TimelineItem uses these two to decide whether a row is kept, rebound or replaced.
 */
package app.ui.timelines;

import android.text.Spanned;
import android.text.SpannedString;

import kotlin.jvm.internal.Intrinsics;


import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class TimelinesContentViewData implements TimelineItem {
    public final Spanned date;
    public final long dateInMillis;
    public final int flowIcon;
    public final String headerId;
    public final int intercourseIcon;
    public final String itemId;
    public final int moodIcon;
    public final String note;
    public final int symptomIcon;
    public final int vaginalIcon;

    /**
     * The constructor accepts null references without checks, but hashCode dereferences itemId,
     * headerId, date and note, so those four must be non-null for hashing.
     */
    public TimelinesContentViewData(String itemId, String headerId, long dateInMillis, SpannedString date, int flowIcon, int intercourseIcon, int moodIcon, int symptomIcon, int vaginalIcon, String note) {
        this.itemId = itemId;
        this.headerId = headerId;
        this.dateInMillis = dateInMillis;
        this.date = date;
        this.flowIcon = flowIcon;
        this.intercourseIcon = intercourseIcon;
        this.moodIcon = moodIcon;
        this.symptomIcon = symptomIcon;
        this.vaginalIcon = vaginalIcon;
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimelinesContentViewData)) {
            return false;
        }
        TimelinesContentViewData other = (TimelinesContentViewData) o;
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headerId, other.headerId)) {
            return false;
        }
        if (this.dateInMillis != other.dateInMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (this.flowIcon != other.flowIcon) {
            return false;
        }
        if (this.intercourseIcon != other.intercourseIcon) {
            return false;
        }
        if (this.moodIcon != other.moodIcon) {
            return false;
        }
        if (this.symptomIcon != other.symptomIcon) {
            return false;
        }
        if (this.vaginalIcon != other.vaginalIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order itemId, headerId, dateInMillis, date, the five icons, then
        // note. The running value is multiplied by 31 before each addition, and int overflow
        // simply wraps.
        int result = this.itemId.hashCode() * 31;
        int withHeader = (result + this.headerId.hashCode()) * 31;
        // The long is folded into an int by XORing its high half onto its low half: millis
        // 0x100000002 gives 0x100000003, whose low 32 bits are 3.
        long millis = this.dateInMillis;
        int withIcons = ((((((this.date.hashCode() + (withHeader + (int) (millis ^ millis >>> 32)) * 31) * 31 + this.flowIcon) * 31
                + this.intercourseIcon) * 31 + this.moodIcon) * 31 + this.symptomIcon) * 31 + this.vaginalIcon) * 31;
        return this.note.hashCode() + withIcons;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TimelinesContentViewData(itemId=").append(this.itemId)
                .append(", headerId=").append(this.headerId).append(", dateInMillis=").append(this.dateInMillis)
                .append(", date=").append((Object) this.date).append(", flowIcon=").append(this.flowIcon)
                .append(", intercourseIcon=").append(this.intercourseIcon).append(", moodIcon=").append(this.moodIcon)
                .append(", symptomIcon=").append(this.symptomIcon).append(", vaginalIcon=").append(this.vaginalIcon)
                .append(", note=").append(this.note).append(')').toString();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_timelines_content;
    }

    @Override
    public final boolean isContentSame(TimelineItem timelineItem) {
        boolean isSame;
        if (timelineItem instanceof TimelinesContentViewData) {
            if (Intrinsics.areEqual(this.headerId, ((TimelinesContentViewData) timelineItem).headerId) && this.dateInMillis == ((TimelinesContentViewData) timelineItem).dateInMillis && Intrinsics.areEqual(this.date, ((TimelinesContentViewData) timelineItem).date) && this.flowIcon == ((TimelinesContentViewData) timelineItem).flowIcon && this.intercourseIcon == ((TimelinesContentViewData) timelineItem).intercourseIcon && this.moodIcon == ((TimelinesContentViewData) timelineItem).moodIcon && this.symptomIcon == ((TimelinesContentViewData) timelineItem).symptomIcon && this.vaginalIcon == ((TimelinesContentViewData) timelineItem).vaginalIcon && Intrinsics.areEqual(this.note, ((TimelinesContentViewData) timelineItem).note)) {
                isSame = true;
            } else {
                isSame = false;
            }
            if (isSame) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameItem(TimelineItem timelineItem) {
        if (!(timelineItem instanceof TimelinesContentViewData)) {
            return false;
        }
        return Intrinsics.areEqual(this.itemId, timelineItem.getItemId());
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }
}
