/*
 * Supplies FuelViewModel instances to Dagger from five providers: the saved state handle, the
 * dispatchers provider, the app-events data source, the fueling repository and the stations
 * repository. The constructor is private, so the factory is obtained only through create. get
 * resolves each provider and forwards the values to newInstance, which calls the view model
 * constructor. The parameter order in get, create and newInstance follows the view model
 * constructor and must be kept in step with it.
 */
package sellatec.feature.fueling.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.fueling.api.domain.FuelingRepository;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelViewModel_Factory implements Factory<FuelViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up only when get
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<FuelingRepository> fuelingRepositoryProvider;

  private final Provider<StationsRepository> stationsRepositoryProvider;

  private FuelViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<FuelingRepository> fuelingRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.fuelingRepositoryProvider = fuelingRepositoryProvider;
    this.stationsRepositoryProvider = stationsRepositoryProvider;
  }

  @Override
  public FuelViewModel get() {
    // Builds a new view model on each call, querying the five providers left to right in
    // constructor order.
    return newInstance(savedStateHandleProvider.get(), dispatchersProviderProvider.get(), appEventsDataSourceProvider.get(), fuelingRepositoryProvider.get(), stationsRepositoryProvider.get());
  }

  public static FuelViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<FuelingRepository> fuelingRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider) {
    return new FuelViewModel_Factory(savedStateHandleProvider, dispatchersProviderProvider, appEventsDataSourceProvider, fuelingRepositoryProvider, stationsRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers already holding all five
   * dependencies.
   */
  public static FuelViewModel newInstance(SavedStateHandle savedStateHandle,
      DispatchersProvider dispatchersProvider, AppEventsDataSource appEventsDataSource,
      FuelingRepository fuelingRepository, StationsRepository stationsRepository) {
    return new FuelViewModel(savedStateHandle, dispatchersProvider, appEventsDataSource, fuelingRepository, stationsRepository);
  }
}
