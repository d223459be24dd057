/*
 * Context element that can wrap a suspended continuation and later release the wrapped one; its
 * singleton Key lets contexts look it up, as CombineFold does to move it to the front.
 */
package context;

import coroutine.SuspendedContinuation;
import dispatch.InterceptedContinuation;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    int value = initValue();

    static int initValue() {
        return 0;
    }

    InterceptedContinuation interceptContinuation(SuspendedContinuation continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
    }
}
