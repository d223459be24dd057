/*
 * Finds, from a start index, the earliest position in a character sequence where any of a list of
 * strings occurs. It pairs that position with the matched string's length, or returns null when
 * none occurs. A single string compared case-sensitively goes straight to StringSearch.indexOf.
 * Otherwise each position from the clamped start up to the length is tried in turn, testing the
 * strings in list order, so the first listed match wins at a given position. Plain Strings are
 * tested with StringsKt.regionMatchesImpl, and other sequences with StringSearch.regionMatches.
 */
package app.text;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class IndexOfAnyFinder extends Lambda implements Function2 {
    public final List<String> $strings;
    public final boolean $ignoreCase;

    public IndexOfAnyFinder(List<String> $receiver, boolean ignoreCase) {
        super(2);
        this.$strings = $receiver;
        this.$ignoreCase = ignoreCase;
    }

    // Returns the index of the first of the strings found at or after the start index, paired with its length.
    @Override
    public final Object invoke(Object receiver, Object start) {
        CharSequence $this$$receiver = (CharSequence) receiver;
        int startIndex = ((Number) start).intValue();
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        List<String> strings = this.$strings;
        boolean ignoreCase = this.$ignoreCase;
        Pair<Integer, Integer> result = null;
        Pair<Integer, String> match;

        search: {
            // Fast path for exactly one string compared case-sensitively.
            if (!ignoreCase && strings.size() == 1) {
                int size = strings.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String string2 = strings.get(0);
                int index = StringSearch.indexOf($this$$receiver, string2, startIndex, false, 4);
                if (index >= 0) {
                    match = new Pair<>(index, string2);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped, for example -3 becomes 0. The range ends at
                // length() inclusive, so an empty candidate can still match at the very end.
                startIndex = startIndex < 0 ? 0 : startIndex;
                IntProgression intRange = new IntRange(startIndex, $this$$receiver.length());
                if ($this$$receiver instanceof String) {
                    int last = intRange.getLast();
                    int step = intRange.getStep();
                    // A start past the length leaves the range empty and the loop is skipped,
                    // giving no match.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            String found = null;
                            for (String it : strings) {
                                // Compares the whole candidate against the receiver at startIndex.
                                // A candidate that runs past the end makes String.regionMatches
                                // return false, so no separate bounds check is needed.
                                if (StringsKt.regionMatchesImpl(0, startIndex, it.length(), it, (String) $this$$receiver, ignoreCase)) {
                                    found = it;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new Pair<>(startIndex, found);
                                break search;
                            }
                            // Checked before stepping so the scan stops at last instead of
                            // stepping past it.
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                    match = null;
                } else {
                    int last = intRange.getLast();
                    int step = intRange.getStep();
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            String found = null;
                            for (String it : strings) {
                                // Same per-position test as the String branch, for a receiver that
                                // is not a String.
                                if (StringSearch.regionMatches(it, $this$$receiver, startIndex, it.length(), ignoreCase)) {
                                    found = it;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new Pair<>(startIndex, found);
                                break search;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                    match = null;
                }
            }
        }
        // For example, a match of "ab" at 5 gives (5, 2); without a match the result stays null.
        if (match != null) {
            Integer first = match.getFirst();
            Integer length = match.getSecond().length();
            result = new Pair<>(first, length);
        }
        return result;
    }
}
