/*
 * Iterator that steps from first toward last by step, producing values until it returns the one
 * equal to the end value.
 */
package range;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends rb.n_2 {
    public final int end;
    public boolean hasNextValue;
    public int next;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // With a positive step the values rise, so first must not exceed last; with a zero or
        // negative step they fall, so first must be at least last.
        boolean hasNext = step > 0 ? first <= last : first >= last;
        this.hasNextValue = hasNext;
        // When there are no values, next is set to end so that the first nextInt takes the end
        // branch and throws NoSuchElementException.
        this.next = hasNext ? first : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Example: first 1, last 3 and step 1 return 1, then 2; returning 3 clears the flag, and a
        // further call throws.
        if (value == this.end) {
            boolean hasNext = this.hasNextValue;
            if (!hasNext) throw new NoSuchElementException();
            this.hasNextValue = false;
            return value;
        }
        this.next = this.step + value;
        return value;
    }
}
