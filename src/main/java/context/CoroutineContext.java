/*
 * Set of elements indexed by key: get finds an element, minusKey returns the context without it,
 * plus merges two contexts, and fold visits each element with an accumulator. The nested helpers
 * hold the shared logic for single elements and for merging, which AbstractElement delegates to.
 */
package context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
    <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation);

    <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

    CoroutineContext minusKey(CoroutineContext.Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    final class CombineHelpers {
        public static CoroutineContext plusElements(CoroutineContext coroutineContext, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns the left side unchanged; otherwise the right side's
            // elements are folded into the left one by one with CombineFold, so on a key clash the
            // right side wins.
            return context == EmptyCoroutineContext.INSTANCE ? coroutineContext : context.fold(coroutineContext, CombineFold.INSTANCE);
        }
    }

    interface Element extends CoroutineContext {
        @Override
        <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);
        CoroutineContext.Key<?> getKey();

        final class ElementHelpers {
            public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys are compared with equals; a mismatch yields null, and a match returns the
                // element through an unchecked cast to the key's type.
                if (!Intrinsics.areEqual(element.getKey(), key)) return null;
                return (E)element;
            }

            public static CoroutineContext minusKeyElement(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // A removed element becomes the empty singleton, which CombineFold and
                // plusElements test by identity.
                return Intrinsics.areEqual(element.getKey(), key) ? (CoroutineContext)EmptyCoroutineContext.INSTANCE : (CoroutineContext)element;
            }
        }
    }

    /**
     * Marker type; E ties a key to the element class that get returns for it.
     */
    interface Key<E extends CoroutineContext.Element> {
    }
}
