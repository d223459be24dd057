/*
 * Drains a Sequence into a list in iteration order, then picks the result by size. An empty
 * sequence gives Kotlin's shared EmptyList, one element gives a single-element list from listOf,
 * and two or more return the filled ArrayList.
 */
package sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class IterableToList extends ListBase {
    public static final List toList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            arrayList.add(iterator.next());
        }
        int size = arrayList.size();
        // For example, a sequence of zero items returns EmptyList.INSTANCE, one item "a" returns
        // listOf("a"), and "a","b" returns the ArrayList itself.
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return arrayList;
        }
        List listOf = CollectionsKt.listOf(arrayList.get(0));
        return listOf;
    }
}
