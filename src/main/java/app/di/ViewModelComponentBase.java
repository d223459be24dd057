/*
 * Gathers Hilt's activity component and entry points with the app's activity-level injector
 * interfaces into one abstract supertype, which ViewModelComponent extends and implements.
 */
package app.di;

import main.injection.MainActivityCallback;
import app.iap.IapActivityInjector;
import calendar.CalendarComponent;
import symptoms2.SymptomsActivityCallback;

public abstract class ViewModelComponentBase implements
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityInjectNames,
        dagger.hilt.internal.GeneratedComponent, MainActivityCallback, IapActivityInjector, CalendarComponent, SymptomsActivityCallback {}
