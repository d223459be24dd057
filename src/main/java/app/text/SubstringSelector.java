/*
 * Maps an inclusive index range to the matching substring of one captured sequence, converting the
 * range's last index into the exclusive end that subSequence expects.
 */
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class SubstringSelector extends Lambda
implements Function1 {
    public final CharSequence $this_chunkedSequence;

    public SubstringSelector(String $receiver) {
        super(1);
        this.$this_chunkedSequence = $receiver;
    }

    @Override
    public final Object invoke(Object range) {
        IntProgression it = (IntRange) range;
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence $this$substring = this.$this_chunkedSequence;
        Intrinsics.checkNotNullParameter($this$substring, "<this>");
        // For example, range 2..4 over "abcdef" gives "cde". A range that reaches outside the
        // string makes the String's subSequence throw.
        return $this$substring.subSequence(it.getFirst(), it.getLast() + 1).toString();
    }
}
