/*
 * Static string helpers that wrap Java String methods and add Kotlin-style null checks on their
 * receivers. IndexOfAnyFinder uses the region match to test each candidate string at a position in
 * a plain String.
 */
package app.text;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;

public class StringsKt extends StringsBase
    {


    /**
     * True for an empty sequence or one made only of whitespace as CharsKt.isWhitespace judges it.
     * For example, " \t" gives true, while " a" stops at the 'a' and gives false.
     */
    public static final boolean isBlank(CharSequence $this$isBlank) {
        Intrinsics.checkNotNullParameter($this$isBlank, "<this>");
        if ($this$isBlank.length() != 0) {
            Iterable<Integer> $this$all$iv = new IntRange(0, $this$isBlank.length() - 1);
            if (!($this$all$iv instanceof Collection) || !((Collection)$this$all$iv).isEmpty()) {
                Iterator<Integer> iterator = $this$all$iv.iterator();
                while (iterator.hasNext()) {
                    int element$iv = ((IntIterator)iterator).nextInt();
                    if (!CharsKt.isWhitespace($this$isBlank.charAt(element$iv))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static final boolean equalsNullableIgnoreCase(String $this$equalsNullableIgnoreCase, String other) {
        // Two nulls are equal. A null receiver with a non-null other is not, and a non-null
        // receiver defers to equalsIgnoreCase, which gives false for a null other.
        return $this$equalsNullableIgnoreCase == null ? other == null : $this$equalsNullableIgnoreCase.equalsIgnoreCase(other);
    }

    public static final boolean regionMatchesImpl(int thisOffset, int otherOffset, int length, String $this$regionMatchesImpl, String other, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter($this$regionMatchesImpl, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // thisOffset applies to the receiver and otherOffset to other. Out-of-range offsets or
        // lengths make String.regionMatches return false rather than throw.
        return !ignoreCase ? $this$regionMatchesImpl.regionMatches(thisOffset, other, otherOffset, length) : $this$regionMatchesImpl.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static boolean startsWithPrefix(String what, String prefix)
    {
        // Only the receiver is null-checked before startsWith is called.
        Intrinsics.checkNotNullParameter(what, "<this>");
        return what.startsWith(prefix);
    }
}
