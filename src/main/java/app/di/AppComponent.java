package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

import m.tech.period_tracker.framework.datasource.cache.database.AppDatabase;
import m.tech.period_tracker.framework.presentation.reminder.alarm.ReminderBroadcast;
import m.tech.period_tracker.util.AppPreferences;

import v1.s_2;

import od.DispatcherProvider;
import od.DispatcherModule;
import pd.PeriodDao;
import qd.DaoAdapter;
import app.data.timeline.TimelineRepository;

/**
 * Root component: holds the application context module and the two preference providers that other
 * components reach through singletonComponent.
 */
public final class AppComponent extends ApplicationComponentBase {

  public final AppComponent singletonComponent = this;
  public final ApplicationContextModule contenxtModule;
  public pb.a_2<AppPreferences> prefUtilProvider;
  public pb.a_2<CyclePreferences> cyclePrefsProvider;

  public AppComponent(ApplicationContextModule contextModuleParam) {
    this.contenxtModule = contextModuleParam;
    // Provider ids 0 and 1 select the branches in SwitchingProvider.get(); any other id throws
    // AssertionError.
    pb.a_2 prefUtilSource = new SwitchingProvider<>(this, 0);
    Object uninitialized = ob.a_2.c;
    this.prefUtilProvider = !(prefUtilSource instanceof ob.a_2) ? new ob.a_2<>(prefUtilSource) : prefUtilSource;
    pb.a_2 cyclePrefsSource = new SwitchingProvider<>(this, 1);
    // Both providers exist before the constructor returns, so id 1 can read prefUtilProvider
    // whenever it is first asked.
    this.cyclePrefsProvider = !(cyclePrefsSource instanceof ob.a_2) ? new ob.a_2<>(cyclePrefsSource) : cyclePrefsSource;
  }

  // Builds a new database-backed repository on every call.
  public static TimelineRepository provideTimelineRepository(AppComponent singletonComponent) {
    Context context = singletonComponent.contenxtModule.a;
    // A null application context fails here rather than inside the database builder.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Every call names the same database file, "app_db".
    s_2.a_2 builder = a2.f_2.n(context, AppDatabase.class, "app_db");
    builder.l = false;
    builder.m = true;
    PeriodDao periodDao = ((AppDatabase) builder.b()).periodDao();
    if (periodDao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    DaoAdapter daoAdapter = new DaoAdapter(periodDao);
    DispatcherProvider dispatchers = DispatcherModule.provideDispatchers();
    return new TimelineRepository(daoAdapter, dispatchers);
  }

  @Override
  public final void injectReminderBroadcast(ReminderBroadcast broadcast) {
    broadcast.prefUtil = prefUtilProvider.get();
    broadcast.cyclePreferences = cyclePrefsProvider.get();
  }

  @Override
  public final Set<Boolean> b() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public final void inject() {}

  @Override
  public final ServiceBuilder d() {
    return new ServiceBuilder(singletonComponent);
  }

  public static final class SwitchingProvider<T> implements pb.a_2<T> {

    public final AppComponent singletonComponent;

    public final int id;

    public SwitchingProvider(AppComponent singletonComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch(id) {
        case 0: { // AppPreferences
          // Mode 0 is Context.MODE_PRIVATE; both lookups name the same file, so the editor writes
          // where sharedPreferences reads.
          SharedPreferences sharedPreferences = lb.a_2.a(singletonComponent.contenxtModule).getSharedPreferences("APP_PREFERENCES", 0);
          SharedPreferences editorPreferences = lb.a_2.a(singletonComponent.contenxtModule).getSharedPreferences("APP_PREFERENCES", 0);
          SharedPreferences.Editor editor = editorPreferences.edit();
          return (T) new AppPreferences(sharedPreferences, editor);
        }

        case 1: // CyclePreferences
        // CyclePreferences reads and writes through the AppPreferences that prefUtilProvider
        // yields.
        return (T) new CyclePreferences(singletonComponent.prefUtilProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }

}
