/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, forwarding each emitted value to
 * it. Equality and hash code depend only on the wrapped function, so two adapters around the same
 * function count as the same observer.
 */
package m.tech.period_tracker.framework.presentation.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragment$LiveDataObserver implements Observer, FunctionAdapter
{
    public final Function1 function;

    public MainFragment$LiveDataObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Any Observer that is also a FunctionAdapter compares by its delegate, whatever its class.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other != null && other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
