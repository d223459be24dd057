/*
 * Callback for a suspended computation: it exposes the context it runs in and receives its result
 * through resumeWith.
 */
package context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
