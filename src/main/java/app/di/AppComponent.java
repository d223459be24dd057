/*
 * Root of the app's object graph: it wraps the application context module and builds app-wide
 * objects. AppPreferences and CyclePreferences come from SwitchingProvider by id and are cached by
 * DoubleCheck, so every class injected from here gets the same two instances. The timeline
 * repository, by contrast, is rebuilt per call through provideTimelineRepository, which the
 * view-model providers call directly. The builders for lower scopes receive this component, so
 * those scopes reach the same cached preferences.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Set;

import m.tech.period_tracker.framework.datasource.cache.database.AppDatabase;
import m.tech.period_tracker.framework.presentation.reminder.alarm.ReminderBroadcast;
import m.tech.period_tracker.util.AppPreferences;

import androidx.room.Room;

import od.DispatcherProvider;
import od.DispatcherModule;
import dao.PeriodDao;
import storage.DaoAdapter;
import app.data.timeline.TimelineRepository;

public final class AppComponent extends ApplicationComponentBase {

  public final AppComponent singletonComponent = this;
  /**
   * Source of the Application and Context used for preferences and the database; set once in the
   * constructor.
   */
  public final ApplicationContextModule contenxtModule;
  public Provider<AppPreferences> prefUtilProvider;
  public Provider<CyclePreferences> cyclePrefsProvider;

  public AppComponent(ApplicationContextModule contextModuleParam) {
    this.contenxtModule = contextModuleParam;
    // Ids 0 and 1 must match the cases in SwitchingProvider.get. DoubleCheck makes each provider
    // build its object once and return it on later calls. The CyclePreferences provider reads
    // prefUtilProvider only when first asked, after both fields are set.
    Provider prefUtilSource = new SwitchingProvider<>(this, 0);
    this.prefUtilProvider = DoubleCheck.provider(prefUtilSource);
    Provider cyclePrefsSource = new SwitchingProvider<>(this, 1);
    this.cyclePrefsProvider = DoubleCheck.provider(cyclePrefsSource);
  }

  // Builds a new database-backed repository on every call.
  public static TimelineRepository provideTimelineRepository(AppComponent singletonComponent) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contenxtModule);
    // Each null check throws NullPointerException with a fixed message instead of passing null
    // into the repository.
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Opens the "app_db" Room database; with destructive fallback, a schema version with no
    // migration path makes Room drop and recreate the tables, losing their rows.
    AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "app_db").fallbackToDestructiveMigration().build();
    PeriodDao periodDao = database.getSchemeDateDao();
    if (periodDao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    DaoAdapter daoAdapter = new DaoAdapter(periodDao);
    DispatcherProvider dispatchers = DispatcherModule.provideDispatchers();
    return new TimelineRepository(daoAdapter, dispatchers);
  }

  /**
   * Fills the receiver's two fields from the cached providers, so it shares the instances that
   * fragments get.
   */
  @Override
  public final void injectReminderBroadcast(ReminderBroadcast broadcast) {
    broadcast.prefUtil = prefUtilProvider.get();
    broadcast.oneTimeDataHandler = cyclePrefsProvider.get();
  }

  /**
   * Empty set: no value is bound for this Hilt flag.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Called from HiltApplication.onCreate; the body is empty.
   */
  @Override
  public final void inject() {}

  /**
   * Each call returns a new ServiceBuilder that only holds this component.
   */
  public final ServiceBuilder d() {
    return new ServiceBuilder(singletonComponent);
  }

  @Override
  public final RetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedComponentBuilder(singletonComponent);
  }

  /**
   * Builds one of the two preference objects chosen by id; an unknown id throws AssertionError.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {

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
          // Mode 0 is Context.MODE_PRIVATE. Both lookups name the same "APP_PREFERENCES" file, and
          // the editor from the second one is stored in AppPreferences next to the first.
          SharedPreferences sharedPreferences = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule).getSharedPreferences("APP_PREFERENCES", 0);
          SharedPreferences editorPreferences = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule).getSharedPreferences("APP_PREFERENCES", 0);
          SharedPreferences.Editor editor = editorPreferences.edit();
          return (T) new AppPreferences(sharedPreferences, editor);
        }

        case 1: // CyclePreferences
        // Goes through prefUtilProvider, so CyclePreferences wraps the same cached AppPreferences
        // instead of a new one.
        return (T) new CyclePreferences(singletonComponent.prefUtilProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }

}
