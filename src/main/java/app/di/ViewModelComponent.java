/*
 * Activity-level component linking the app and retained components to fragments and to Hilt's
 * view-model factory. getHiltInternalFactoryFactory pairs the set of seven injectable view-model
 * class names with a fresh ViewModelFactory, and fragmentComponentBuilder passes the same
 * components down to ViewModelHolder. The inject methods have empty bodies.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ViewModelComponent extends ViewModelComponentBase {

  public final ViewModelComponent viewModelComponent = this;
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call rebuilds the name list, key map and factory; nothing is cached. The names match
    // the keys that ViewModelMap maps to providers.
    List list = new ArrayList<>(7);
    list.add("m.tech.period_tracker.framework.presentation.common.CommonViewModel");
    list.add("m.tech.period_tracker.framework.presentation.home.viewmodel.HomeViewModel");
    list.add("m.tech.period_tracker.framework.presentation.month_view.viewmodel.MonthViewViewModel");
    list.add("m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel");
    list.add("m.tech.period_tracker.framework.presentation.more.SettingViewModel");
    list.add("m.tech.period_tracker.framework.presentation.common.bottom_sheet.SymptomsBottomSheetViewModel");
    list.add("m.tech.period_tracker.framework.presentation.report.timelines.viewmodel.TimelinesViewModel");
    // With seven names the last branch runs, giving an unmodifiable HashSet; the empty and
    // singleton branches apply only to zero or one name.
    Set keys = list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0))
        : Collections.unmodifiableSet(new HashSet<>(list));
    ViewModelFactory factory = new ViewModelFactory(singletonComponent, activityRetainedComponent);
    // Every name maps to Boolean.TRUE; Collectors.toMap would throw on a duplicate key, which the
    // set rules out.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(((Set<String>) keys).stream().collect(Collectors.toMap(key -> key, key -> Boolean.TRUE))), factory);
  }

  public ViewModelComponent(
      AppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponentParam) {

    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponentParam;

  }

  @Override
  public final void injectMainActivity() {}

  @Override
  public final void onActivityInjected() {}

  @Override
  public final void onInjected() {}

  @Override
  public final void injectActivity() {}

  /**
   * Returns a new holder per call; fragments built from it share this component.
   */
  @Override
  public final ViewModelHolder fragmentComponentBuilder() {
    return new ViewModelHolder(
        singletonComponent, activityRetainedComponent, viewModelComponent);  }
}
