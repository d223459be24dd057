package m.tech.period_tracker.framework.presentation.home;

import androidx.fragment.app.b1_2;

import app.functional.Function0;

import cc.Lambda;

import qb.Lazy;

/**
 * Store supplier for the view model. It reads the same lazy owner as the extras and factory
 * suppliers, so all three agree.
 */
public final class ViewModelOwnerStore extends Lambda implements Function0 {
   public final Lazy lazy;

   public ViewModelOwnerStore(Lazy lazy) {
      super(0);
      this.lazy = lazy;
   }

   @Override
   public final Object invoke() {
      return b1_2.a(this.lazy).l();
   }
}
