/*
 * Connects the per-screen injector interfaces the fragments call to one set of injectX methods
 * that a component implements. Each default method forwards its fragment to exactly one abstract
 * method and does nothing else. An implementer therefore writes only the eight injectX methods,
 * and the default bodies fulfil MainFragmentInjector, QaFragmentCallback, PermissionInjector and
 * the other parents. Two of the forwarders, inject() and inject2(), receive no fragment, so their
 * targets take no argument either.
 */
package app.di;

import app.editperiod.EditPeriodInjectEntryPoint;
import app.home.HomeFragmentCallback;
import app.language2.LanguageFragmentInjector;
import app.main.fragment.MainFragmentInjector;
import app.onboard.qa.QaFragmentCallback;
import app.permission.NotificationPermissionFragment;
import app.permission.PermissionInjector;
import app.setting.SettingInjector;
import calendar.Injectable;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;
import m.tech.period_tracker.framework.presentation.main.MainFragment;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;

/**
 * The names FragmentInjector gives its inject methods; each interface method the fragments call is
 * handed on to the matching one.
 */
public interface FragmentInjectNames extends MainFragmentInjector, QaFragmentCallback, PermissionInjector,
        HomeFragmentCallback, LanguageFragmentInjector, SettingInjector, Injectable, EditPeriodInjectEntryPoint {

  void injectMainFragment(MainFragment fragment);

  void injectQaFragment(QaFragment fragment);

  void injectNotificationPermissionFragment(NotificationPermissionFragment fragment);

  void injectHomeFragment(HomeFragment fragment);

  void injectLanguageChooserFragment(LanguageChooserFragment fragment);

  void injectSettingFragment(SettingFragment fragment);

  /**
   * Called with no fragment, because inject() and inject2() below receive none to pass on.
   */
  void injectCalendarFragment();

  void injectEditPeriodFragment();

  @Override
  default void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  default void onQaFragmentAttached(QaFragment fragment) {
    injectQaFragment(fragment);
  }

  @Override
  default void inject(NotificationPermissionFragment fragment) {
    injectNotificationPermissionFragment(fragment);
  }

  @Override
  default void onHomeFragmentReady(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  default void injectFragment(LanguageChooserFragment fragment) {
    injectLanguageChooserFragment(fragment);
  }

  @Override
  default void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  /**
   * Several parents declare inject with a fragment parameter. This no-argument overload is the one
   * routed to the calendar method.
   */
  @Override
  default void inject() {
    injectCalendarFragment();
  }

  @Override
  default void inject2() {
    injectEditPeriodFragment();
  }
}
