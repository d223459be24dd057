package app.di;

import main.injection.MainActivityCallback;
import app.iap.IapActivityInjector;
import calendar.CalendarComponent;
import symptoms2.SymptomsActivityCallback;

/**
 * ViewModelComponent must implement every abstract method these interfaces declare.
 */
public abstract class ViewModelComponentBase implements
        kb.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        nb.a_2, MainActivityCallback, IapActivityInjector, CalendarComponent, SymptomsActivityCallback {}
