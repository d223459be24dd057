/*
 * Orders day logs by date, newest first, because it compares the second argument's date against
 * the first's.
 */
package timeline;

import java.util.Comparator;

import app.model.DayLog;

public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Long l = ((DayLog) obj2).date;
        Long l1 = ((DayLog) obj).date;
        return l == l1 ? 0 : l == null ? -1 : l1 == null ? 1 : ((Comparable) l).compareTo((Object) l1);
    }
}
