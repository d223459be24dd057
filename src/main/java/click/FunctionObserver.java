/*
 * Lifecycle Observer that passes every changed value to the wrapped function.
 */
package click;

import androidx.lifecycle.Observer;

import m.tech.multi_language.utils.OwnerObserveFunction;

/** Observer that forwards each value to a function. */
public final class FunctionObserver implements Observer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(OwnerObserveFunction function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object t) {
        // Called on every change; the function's return value is discarded.
        function.invoke(t);
    }
}
