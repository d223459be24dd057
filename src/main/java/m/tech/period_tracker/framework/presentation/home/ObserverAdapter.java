/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each value to the
 * function and ignores what it returns. Equality and hash code come from the wrapped function, so
 * two adapters around the same function are equal.
 */
package m.tech.period_tracker.framework.presentation.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   @Override
   public final boolean equals(Object other) {
      boolean isEqual;
      // Only another object that is both an Observer and a FunctionAdapter can be equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         isEqual = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         isEqual = false;
      }

      return isEqual;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if the adapter was built with a null function.
      return this.getFunctionDelegate().hashCode();
   }

   public ObserverAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
