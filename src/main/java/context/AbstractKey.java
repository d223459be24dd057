/*
 * Key for a derived element type that records the base key it belongs to and a cast function from
 * any element to the derived type.
 */
package context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> topLevelCast;
    public final CoroutineContext.Key<?> topLevelKey;


    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.topLevelCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Nested keys collapse to the first base: a key built on another AbstractKey copies that
        // key's topLevelKey, so a chain of keys always resolves to its innermost non-AbstractKey
        // base.
        this.topLevelKey = baseKey instanceof AbstractKey ? ((AbstractKey<?, ?>)baseKey).topLevelKey : baseKey;
    }
}
