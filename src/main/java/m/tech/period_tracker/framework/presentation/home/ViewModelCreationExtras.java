/*
 * Supplies the creation extras for the view model: the lazily resolved owner's default extras when
 * it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. Reading the
 * lazy here resolves it if no earlier provider has.
 */
package m.tech.period_tracker.framework.presentation.home;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class ViewModelCreationExtras extends Lambda implements Function0 {
   public final Lazy lazy;

   public ViewModelCreationExtras(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      Object owner = this.lazy.getValue();
      // Any other owner type maps to null and so to the empty extras.
      if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
         owner = null;
      }

      HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
