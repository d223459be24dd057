/*
 * Fold step used when one context is added to another. For each element of the added context it
 * removes any element with the same key from the accumulated context and puts the new element in,
 * so later elements replace earlier ones with equal keys. A ContinuationInterceptor found in the
 * remainder is pulled out and placed first when the chain is rebuilt.
 */
package context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineFold extends Lambda implements Function2 {
    public static final CombineFold INSTANCE = new CombineFold();

    public CombineFold() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineContext acc = (CoroutineContext)p1;
        CoroutineContext.Element element = (CoroutineContext.Element)p2;
        CoroutineContext combined;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext minusKey = acc.minusKey(element.getKey());
        CoroutineContext resultDefault = (CoroutineContext)element;
        // If nothing else remains after removing the key, the element alone is the result.
        if (minusKey == EmptyCoroutineContext.INSTANCE) return resultDefault;

        int value = ContinuationInterceptor.value;
        // Keep the interceptor outermost so it can be found quickly
        ContinuationInterceptor interceptor = minusKey.get(ContinuationInterceptor.Key.INSTANCE);
        // With no interceptor, the element is simply chained onto the remainder.
        if (interceptor == null) combined = new ElementChain(element, minusKey);
        else {
            // Removes the interceptor and rebuilds with it as the first argument of the outer
            // chain; if it was the only other entry, the pair is just the interceptor and the
            // element.
            CoroutineContext minusKey2 = minusKey.minusKey(ContinuationInterceptor.Key.INSTANCE);
            if (minusKey2 == EmptyCoroutineContext.INSTANCE) combined = new ElementChain(interceptor, resultDefault);
            else combined = new ElementChain(interceptor, new ElementChain(element, minusKey2));
        }

        return combined;
    }
}
