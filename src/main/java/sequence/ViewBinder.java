/*
 * Abstract base with two suspend-style hooks that each take a Kotlin Continuation: bind for a
 * view, and emitAll for an iterator of items.
 */
package sequence;

import android.view.View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ViewBinder<T> {
    public abstract void bind(View view, Continuation continuation);

    public abstract Object emitAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation);
}
