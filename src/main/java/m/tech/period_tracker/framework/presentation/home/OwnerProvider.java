/*
 * Zero-argument function that always returns the fragment given at construction; HomeFragment uses
 * it as the source of its view model owner.
 */
package m.tech.period_tracker.framework.presentation.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
