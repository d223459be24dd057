/*
 * Joins BindingBase<V> and Transformer<T, V>; newBuilder yields a builder with the same
 * Transformer types.
 */
package app.binding2;

import app.functional.Transformer;

public interface ViewModelBinder<T, V> extends BindingBase<V>, Transformer<T, V> {

  Builder<T, V> newBuilder();

  interface Builder<T, V> extends BuilderBase, Transformer<T, V> {}
}
