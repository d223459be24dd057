/*
 * Marker interface that adds nothing to ReadableFlow; FusedFlow and MutableStateFlow build on it.
 */
package skip;

public interface EmittableFlow<T> extends ReadableFlow<T> {
}
