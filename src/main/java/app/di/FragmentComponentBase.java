/*
 * Gathers Hilt's fragment component and view-model entry point with the app's fragment injector
 * interfaces into one abstract supertype. FragmentInjector extends it and supplies each method,
 * many with empty bodies. Adding an interface here means FragmentInjector must implement its
 * methods too.
 */
package app.di;

import app.symptoms.scheme.SchemeInjector;
import app.editperiod.EditPeriodInjectEntryPoint;
import app.home.HomeFragmentCallback;
import app.iap.IapFragmentInjector;
import app.language2.LanguageFragmentInjector;
import app.main.fragment.MainFragmentInjector;
import calendar.Injectable;
import app.setting.SettingInjector;
import app.onboard.qa.QaFragmentCallback;
import app.onetimesetup.OneTimeSetupInjector;
import app.permission.PermissionInjector;
import app.reminder.ReminderFragmentInjector;
import oe.ComponentCallback;
import cycle.CycleFragmentInjector;
import qe.ReportInjector;
import symptoms2.SymptomsFragmentCallback;
import splash.SplashFragmentInjector;

public abstract class FragmentComponentBase implements
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        FragmentInjectNames,
        SchemeInjector, EditPeriodInjectEntryPoint, HomeFragmentCallback, IapFragmentInjector, LanguageFragmentInjector, MainFragmentInjector, Injectable, SettingInjector, QaFragmentCallback, OneTimeSetupInjector, PermissionInjector, ReminderFragmentInjector, ComponentCallback, CycleFragmentInjector, ReportInjector, SymptomsFragmentCallback, SplashFragmentInjector {}
