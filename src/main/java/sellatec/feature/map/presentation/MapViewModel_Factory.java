/*
 * Builds MapViewModel objects for Dagger. It holds one provider per constructor dependency:
 * stations repository, feature flags, favorites, the petrol-station-points use case, the
 * last-location use case, app events, dispatchers and the SavedStateHandle. get() resolves all
 * eight providers and hands the values to newInstance, which calls the MapViewModel constructor,
 * so each get() yields a new view model. The constructor is private, so factories come only from
 * create(), and the same argument order runs through every method.
 */
package sellatec.feature.map.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.favorites.domain.FavoritesDataSource;
import sellatec.feature.map.data.map.GetPetrolStationPointsUseCase;
import sellatec.feature.map.data.map.LastLocationUseCase;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * The provider fields are listed in MapViewModel constructor order. None is queried until get()
   * runs.
   */
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  private final Provider<FavoritesDataSource> favoritesDataSourceProvider;

  private final Provider<GetPetrolStationPointsUseCase> petrolStationPointsUseCaseProvider;

  private final Provider<LastLocationUseCase> lastLocationUseCaseProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * This provider is stored like the others; the factory never reads or changes the handle itself.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so every factory instance goes through create().
   */
  private MapViewModel_Factory(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<GetPetrolStationPointsUseCase> petrolStationPointsUseCaseProvider,
      Provider<LastLocationUseCase> lastLocationUseCaseProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    this.petrolStationPointsUseCaseProvider = petrolStationPointsUseCaseProvider;
    this.lastLocationUseCaseProvider = lastLocationUseCaseProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MapViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. A
    // provider that throws stops construction before MapViewModel's constructor runs.
    return newInstance(stationsRepositoryProvider.get(), featureFlagsDataSourceProvider.get(), favoritesDataSourceProvider.get(), petrolStationPointsUseCaseProvider.get(), lastLocationUseCaseProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This only stores the providers; no dependency is resolved until get().
   */
  public static MapViewModel_Factory create(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<GetPetrolStationPointsUseCase> petrolStationPointsUseCaseProvider,
      Provider<LastLocationUseCase> lastLocationUseCaseProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapViewModel_Factory(stationsRepositoryProvider, featureFlagsDataSourceProvider, favoritesDataSourceProvider, petrolStationPointsUseCaseProvider, lastLocationUseCaseProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  /**
   * Builds MapViewModel from already resolved dependencies. All eight parameter types differ, so
   * swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public static MapViewModel newInstance(StationsRepository stationsRepository,
      FeatureFlagsDataSource featureFlagsDataSource, FavoritesDataSource favoritesDataSource,
      GetPetrolStationPointsUseCase petrolStationPointsUseCase,
      LastLocationUseCase lastLocationUseCase, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, SavedStateHandle savedStateHandle) {
    return new MapViewModel(stationsRepository, featureFlagsDataSource, favoritesDataSource, petrolStationPointsUseCase, lastLocationUseCase, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
