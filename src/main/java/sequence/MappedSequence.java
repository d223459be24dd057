/*
 * Lazy mapping sequence. Each iterator pulls from the source sequence and applies the transform to
 * each element only when next is called, so nothing is computed until iteration.
 */
package sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.text.SubstringSelector;
import text.TextSequence;

public final class MappedSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    /**
     * The text sequence and selector are stored through unchecked casts, so a type mismatch would
     * surface only when the transform runs.
     */
    public MappedSequence(TextSequence textSequence, SubstringSelector substringSelector) {
        this.source = (Sequence<T>) textSequence;
        this.transform = (Function1<T, R>) substringSelector;
    }

    @Override
    public final Iterator<R> iterator() {
        return new Iterator<R>() {
            // Each iterator call opens a new iterator on the source, so the sequence can be walked
            // again from the start.
            public final Iterator<T> sourceIterator = MappedSequence.this.source.iterator();

            @Override
            public final R next() {
                // The transform runs once per element at the moment next is called. If the source
                // is exhausted, the source iterator's next decides what is thrown.
                return MappedSequence.this.transform.invoke(this.sourceIterator.next());
            }

            @Override
            public final boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override
            public final void remove() {
                // The mapped view is read-only, so removal is always refused.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
