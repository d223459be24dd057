/*
 * Fragment-scope component: it fills fragments' preference fields from the AppComponent's cached
 * providers and hands fragments the view-model factory of the activity-level ViewModelComponent.
 * Each fragment gets the same AppPreferences and CyclePreferences instances as the rest of the
 * app. Several inject methods have empty bodies and set nothing.
 */
package app.di;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;
import m.tech.period_tracker.framework.presentation.main.MainFragment;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment;
import app.permission.NotificationPermissionFragment;
import cycle.CycleFragment;

public final class FragmentInjector extends FragmentComponentBase  {

  /**
   * Holder of the two shared preference providers that every inject method reads.
   */
  public final AppComponent singletonComponent;
  /**
   * Used only to delegate getHiltInternalFactoryFactory.
   */
  public final ViewModelComponent viewModelComponent;

  /**
   * Gets both objects; the CyclePreferences it receives wraps the same AppPreferences that is
   * assigned to prefUtil.
   */
  @Override
  public final void injectOneTimeSetupFragment(OneTimeSetupFragment fragment) {
    fragment.oneTimeDataHandler = singletonComponent.cyclePrefsProvider.get();
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  @Override
  public final void injectMainFragment(MainFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  @Override
  public final void injectQaFragment(QaFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  @Override
  public final void injectNotificationPermissionFragment(NotificationPermissionFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  /**
   * Only the CyclePreferences field is set here; this fragment is given no AppPreferences
   * directly.
   */
  @Override
  public final void injectCycleFragment(CycleFragment fragment) {
    fragment.oneTimeDataHandler = singletonComponent.cyclePrefsProvider.get();
  }

  @Override
  public final void injectHomeFragment(HomeFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  @Override
  public final void injectReminderFragment(ReminderFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  @Override
  public final void injectLanguageChooserFragment(LanguageChooserFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  @Override
  public final void injectSettingFragment(SettingFragment fragment) {
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  /**
   * Same pair of fields as the one-time setup fragment, from the same cached instances.
   */
  @Override
  public final void injectSplashFragment(SplashFragment fragment) {
    fragment.oneTimeDataHandler = singletonComponent.cyclePrefsProvider.get();
    fragment.prefUtil = singletonComponent.prefUtilProvider.get();
  }

  public FragmentInjector(
      AppComponent singletonComponent,
      ViewModelComponent viewModelComponentBuilderParam) {

    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponentBuilderParam;

  }

  /**
   * Delegates, so each call builds a fresh factory from the activity component, and fragments see
   * the same set of view-model names as their activity.
   */
  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelComponent.getHiltInternalFactoryFactory();
  }

  /**
   * These overrides have empty bodies, so fragments injected through them receive nothing from
   * this component.
   */
  @Override
  public final void injectSchemeFragment() {}

  @Override
  public final void onFragmentInjected() {}

  @Override
  public final void injectFragment() {}

  @Override
  public final void injectCalendarFragment() {}

  @Override
  public final void injectReportFragment() {}

  @Override
  public final void injectSymptomsFragment() {}

  @Override
  public final void injectEditPeriodFragment() {}

}
