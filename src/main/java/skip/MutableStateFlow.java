/*
 * Mutable shared flow that also lets callers assign a current value through setValue.
 */
package skip;

public interface MutableStateFlow<T> extends EmittableFlow<T>, MutableSharedFlow<T> {
    void setValue(T value);
}
