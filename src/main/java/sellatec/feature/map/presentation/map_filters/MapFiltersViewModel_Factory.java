/*
 * Builds MapFiltersViewModel objects for Dagger from providers for the station filter source, app
 * events and a DispatchersProvider. get() asks each provider for a value in that order and passes
 * the three results to newInstance, which calls the view model constructor, so each get() returns
 * a new view model. Because the constructor is private, create() is the only way to get a factory.
 */
package sellatec.feature.map.presentation.map_filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.stations.api.domain.StationsFilterDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFiltersViewModel_Factory implements Factory<MapFiltersViewModel> {
  private final Provider<StationsFilterDataSource> stationsFilterDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private MapFiltersViewModel_Factory(
      Provider<StationsFilterDataSource> stationsFilterDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.stationsFilterDataSourceProvider = stationsFilterDataSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public MapFiltersViewModel get() {
    // Providers are resolved at each call; if one throws, the view model constructor is never
    // reached.
    return newInstance(stationsFilterDataSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static MapFiltersViewModel_Factory create(
      Provider<StationsFilterDataSource> stationsFilterDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new MapFiltersViewModel_Factory(stationsFilterDataSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the view model from already resolved dependencies. Its parameter order must match the
   * constructor, and the three distinct types make a swap a compile error.
   */
  public static MapFiltersViewModel newInstance(StationsFilterDataSource stationsFilterDataSource,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new MapFiltersViewModel(stationsFilterDataSource, appEventsDataSource, dispatchersProvider);
  }
}
