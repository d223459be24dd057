/*
 * Returns the ViewModelStore of the lazily resolved owner; the cast throws ClassCastException if
 * the owner is not a ViewModelStoreOwner.
 */
package m.tech.period_tracker.framework.presentation.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelOwnerStore extends Lambda implements Function0 {
   public final Lazy lazy;

   public ViewModelOwnerStore(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
   }
}
