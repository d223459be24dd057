package app.binding2;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A binder that is also a Transformer from T to V, and whose Builder is one too.
 */
public interface ViewModelBinder<T, V> extends KProperty<V>, Function1<T, V> {

  Builder<T, V> newBuilder();

  interface Builder<T, V> extends KProperty.Getter<V>, Function1<T, V> {}
}
