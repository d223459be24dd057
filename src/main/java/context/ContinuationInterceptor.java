package context;


public interface ContinuationInterceptor extends CoroutineContext.Element {
    int value = initValue();

    static int initValue() {
        return 0;
    }

    <T> Continuation<T> interceptContinuation(Continuation<T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * The single shared key. CombineFold finds and removes the interceptor through this instance.
     */
    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key INSTANCE = new ContinuationInterceptor.Key();
    }
}
