/*
 * Predicate over timeline items, holding one group id, that answers TRUE only for a content row
 * whose headerId equals that id; headers and any other item kind give FALSE.
 */
package timeline;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.ui.timelines.TimelineItem;
import app.ui.timelines.TimelinesContentViewData;

public final class GroupMatchFilter extends Lambda implements Function1 {
    public final String $groupId;

    public GroupMatchFilter(String str) {
        super(1);
        this.$groupId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TimelineItem timelineItem = (TimelineItem) obj;
        Intrinsics.checkNotNullParameter(timelineItem, "it");
        // areEqual uses equals and treats two nulls as equal, so a null group id matches rows
        // whose headerId is null.
        return (!(timelineItem instanceof TimelinesContentViewData) || !Intrinsics.areEqual(((TimelinesContentViewData) timelineItem).headerId, this.$groupId)) ? Boolean.FALSE : Boolean.TRUE;
    }
}
