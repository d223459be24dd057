/*
 * Calls the wrapped provider and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one; HomeFragment wraps it in kotlin.lazy, so it runs once.
 */
package m.tech.period_tracker.framework.presentation.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public OwnerStoreProvider(OwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProvider.invoke();
   }
}
