/*
 * Base for a context element that acts as its own one-entry context. Lookup and removal compare
 * the requested key with the stored key, folding applies the operation to this element once, and
 * adding another context goes through the shared merge in CombineHelpers.
 */
package context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements CoroutineContext.Element {

    public final CoroutineContext.Key<?> key;

    public AbstractElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Returns the empty context when the key matches, otherwise this element unchanged.
        return CoroutineContext.Element.ElementHelpers.minusKeyElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.CombineHelpers.plusElements(this, context);
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // A single element folds in one step, operation(r, this), with no further elements to
        // visit.
        return operation.invoke(r, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementHelpers.getElement(this, key);
    }
    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }
}
