/*
 * Picks the view model factory: the lazily resolved owner's default factory if the owner
 * implements HasDefaultViewModelProviderFactory and returns non-null, otherwise the fragment's own
 * default factory. In HomeFragment both come from the same fragment, since its owner provider
 * returns that fragment.
 */
package m.tech.period_tracker.framework.presentation.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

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
      Object owner = this.lazy.getValue();
      if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
         owner = null;
      }

      HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // Fallback path; checkNotNullExpressionValue throws if the fragment returns a null factory.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
