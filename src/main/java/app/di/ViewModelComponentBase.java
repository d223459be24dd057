package app.di;

import main.injection.MainActivityCallback;
import app.iap.ActivityComponent;
import calendar.ActivityInjectable;
import symptoms2.SymptomsActivityCallback;

/**
 * ViewModelComponent must implement every abstract method these interfaces declare.
 */
public abstract class ViewModelComponentBase implements
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent, MainActivityCallback, ActivityComponent, ActivityInjectable, SymptomsActivityCallback {}
