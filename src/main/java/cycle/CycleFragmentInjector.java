/*
 * Hook through which the generated Hilt component injects fields into a CycleFragment.
 */
package cycle;

public interface CycleFragmentInjector {
  void injectCycleFragment(CycleFragment unsafeUninitializedView);
}
