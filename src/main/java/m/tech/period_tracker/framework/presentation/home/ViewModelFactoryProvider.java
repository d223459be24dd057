package m.tech.period_tracker.framework.presentation.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.functional.Function0;

import cc.Intrinsics;
import cc.Lambda;

import qb.Lazy;

/**
 * Factory supplier for the view model. It prefers the owner's default factory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy lazy;

   public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
      super(0);
      this.fragment = fragment;
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      Object owner = b1_2.a(this.lazy);
      if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
         owner = null;
      }

      HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      ViewModelProvider.Factory factory;
      // Falls through to the host fragment's own default factory when the owner has no default
      // factory or returns null from it.
      if (factoryOwner != null) {
         factory = factoryOwner.i();
         if (factory != null) {
            return factory;
         }
      }

      factory = this.fragment.i();
      Intrinsics.e(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
