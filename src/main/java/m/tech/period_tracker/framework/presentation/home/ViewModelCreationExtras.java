package m.tech.period_tracker.framework.presentation.home;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.functional.Function0;

import cc.Lambda;

import k1.CreationExtras;

import qb.Lazy;

/**
 * Creation extras supplier for the view model, reading the shared lazy owner.
 */
public final class ViewModelCreationExtras extends Lambda implements Function0 {
   public final Lazy lazy;

   public ViewModelCreationExtras(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      Object owner = b1_2.a(this.lazy);
      // An owner without a default factory yields CreationExtras.Empty instead of its own extras.
      if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
         owner = null;
      }

      HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      return factoryOwner != null ? factoryOwner.j() : CreationExtras.Empty.b;
   }
}
