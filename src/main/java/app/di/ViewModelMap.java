/*
 * View-model scope that maps seven view-model class names to providers, each constructing its view
 * model with its dependencies. A provider's id picks the constructor branch in
 * ViewModelProvider.get, so the ids set in the constructor must match those cases. Providers are
 * not cached: each get builds a new view model and, through
 * AppComponent.provideTimelineRepository, a new repository for every use case. The
 * SavedStateHandle given at build time is shared by the view models that take one.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import od.DispatcherProvider;
import od.DispatcherModule;
import app.interactors.AddDailyLogUseCase;
import app.interactors.AddSymptomsUseCase;
import app.interactors.GetSchemeDateWithSymptomsTestingUseCase;
import app.interactors.GetSchemeDateWithSymptomsUseCase;
import app.interactors.GetSymptomsUseCase;
import app.interactors.RemoveLoggedSymptomsUseCase;

import m.tech.period_tracker.framework.presentation.common.CommonViewModel;
import m.tech.period_tracker.framework.presentation.common.bottom_sheet.SymptomsBottomSheetViewModel;
import m.tech.period_tracker.framework.presentation.home.viewmodel.HomeViewModel;
import m.tech.period_tracker.framework.presentation.month_view.viewmodel.MonthViewViewModel;
import m.tech.period_tracker.framework.presentation.more.SettingViewModel;
import m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel;
import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel;

@SuppressWarnings("unchecked")
public final class ViewModelMap extends ViewModelMapBase   {

  /**
   * The same AppComponent every ViewModelProvider receives, so singletonComponent and
   * viewModelComponent.singletonComponent in get() name one object.
   */
  public final AppComponent singletonComponent;
  /**
   * If the builder never set a handle this is null, and the view models that take it receive null.
   */
  public final SavedStateHandle savedStateHandle;
  public ViewModelProvider commonViewModelProvider;
  public ViewModelProvider homeViewModelProvider;
  public ViewModelProvider monthViewViewModelProvider;
  public ViewModelProvider telraVexViewModelProvider;
  public ViewModelProvider settingViewModelProvider;
  public ViewModelProvider symptomsBottomSheetViewModelProvider;
  public ViewModelProvider timelinesViewModelProvider;

  public ViewModelMap(
      AppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponentParam,
      SavedStateHandle savedStateHandle) {

    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandle;
    // Ids 0 to 6 follow the order of the keys in getHiltViewModelMap; homeViewModelProvider has id
    // 1, which selects the HomeViewModel case. A changed id would build a different view model
    // under that key.
    this.commonViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 0);
    this.homeViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 1);
    this.monthViewViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 2);
    this.telraVexViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 3);
    this.settingViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 4);
    this.symptomsBottomSheetViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 5);
    this.timelinesViewModelProvider = new ViewModelProvider<>(singletonComponent, this, 6);

  }

  /**
   * Empty, so no entry is offered for assisted view-model creation.
   */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * Builds a new map on each call around the same provider objects, while each provider makes a
   * new view model per get. The class-name strings must equal the real class names, or lookups by
   * class miss.
   */
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Capacity 7, one slot per provider below.
    MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(7);
    builder.put("m.tech.period_tracker.framework.presentation.common.CommonViewModel", commonViewModelProvider);
    builder.put("m.tech.period_tracker.framework.presentation.home.viewmodel.HomeViewModel", homeViewModelProvider);
    builder.put("m.tech.period_tracker.framework.presentation.month_view.viewmodel.MonthViewViewModel", monthViewViewModelProvider);
    builder.put("m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel", telraVexViewModelProvider);
    builder.put("m.tech.period_tracker.framework.presentation.more.SettingViewModel", settingViewModelProvider);
    builder.put("m.tech.period_tracker.framework.presentation.common.bottom_sheet.SymptomsBottomSheetViewModel", symptomsBottomSheetViewModelProvider);
    builder.put("m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel", timelinesViewModelProvider);
    // LazyClassKeyMap wraps the string-keyed map so callers can look entries up by Class.
    return LazyClassKeyMap.of(builder.build());
  }


  /**
   * Chooses a view model by id; it holds only its three fields and caches nothing.
   */
  public static final class ViewModelProvider<T> implements Provider<T> {

    public final AppComponent singletonComponent;
    public final ViewModelMap viewModelComponent;
    public final int id;

    public ViewModelProvider(AppComponent singletonComponent, ViewModelMap viewModelComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    @Override
    public final T get() {
      // Each case reads the Application from the context module and calls
      // provideTimelineRepository once per use case, so one view model may get several separate
      // repositories, each with its own database instance.
      switch (id) {
        case 0: // m.tech.period_tracker.framework.presentation.common.CommonViewModel 
        // savedStateHandle is the one given to this ViewModelMap; only CommonViewModel and
        // TelraVexViewModel receive it.
        return (T) new CommonViewModel(viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule), new AddSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)));

        case 1: { // m.tech.period_tracker.framework.presentation.home.viewmodel.HomeViewModel 
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule);
          DispatcherProvider dispatchers = DispatcherModule.provideDispatchers();
          GetSchemeDateWithSymptomsUseCase getSchemeDateWithSymptoms = new GetSchemeDateWithSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent));
          GetSchemeDateWithSymptomsTestingUseCase getSchemeDateWithSymptomsTesting = new GetSchemeDateWithSymptomsTestingUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent));
          // HomeViewModel and MonthViewViewModel both take the testing use case before the plain
          // one, whatever order the locals are built in.
          return (T) new HomeViewModel(application, getSchemeDateWithSymptomsTesting, getSchemeDateWithSymptoms, dispatchers);
        }

        case 2: { // m.tech.period_tracker.framework.presentation.month_view.viewmodel.MonthViewViewModel 
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule);
          DispatcherProvider dispatchers = DispatcherModule.provideDispatchers();
          GetSchemeDateWithSymptomsTestingUseCase getSchemeDateWithSymptomsTesting = new GetSchemeDateWithSymptomsTestingUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent));
          GetSchemeDateWithSymptomsUseCase getSchemeDateWithSymptoms = new GetSchemeDateWithSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent));
          return (T) new MonthViewViewModel(application, getSchemeDateWithSymptomsTesting, getSchemeDateWithSymptoms, dispatchers);
        }

        case 3: // m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel 
        // Each of the three use cases gets its own repository from a separate
        // provideTimelineRepository call.
        return (T) new TelraVexViewModel(viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule), DispatcherModule.provideDispatchers(), new GetSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)), new GetSchemeDateWithSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)), new AddDailyLogUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)));

        case 4: // m.tech.period_tracker.framework.presentation.more.SettingViewModel 
        // The only view model here with no Application argument; its single use case gets one new
        // repository.
        return (T) new SettingViewModel(new RemoveLoggedSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)));

        case 5: // m.tech.period_tracker.framework.presentation.common.bottom_sheet.SymptomsBottomSheetViewModel 
        return (T) new SymptomsBottomSheetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule), new GetSchemeDateWithSymptomsUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)));

        case 6: // m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel 
        return (T) new TimelinesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.contenxtModule), DispatcherModule.provideDispatchers(), new GetSchemeDateWithSymptomsTestingUseCase(AppComponent.provideTimelineRepository(viewModelComponent.singletonComponent)));

        // Any id outside 0 to 6 throws AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }
}
