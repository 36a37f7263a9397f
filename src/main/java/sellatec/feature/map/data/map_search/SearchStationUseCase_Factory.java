/*
 * Builds SearchStationUseCase objects for Dagger from four providers: the stations repository, the
 * station filter source, the favorites source and a DispatchersProvider. get() asks each provider
 * for a value in that order and passes the results to newInstance, which calls the use case
 * constructor, so each get() returns a new use case. The constructor is private, so factories are
 * obtained only through create().
 */
package sellatec.feature.map.data.map_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.favorites.domain.FavoritesDataSource;
import sellatec.feature.stations.api.domain.StationsFilterDataSource;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchStationUseCase_Factory implements Factory<SearchStationUseCase> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<StationsFilterDataSource> stationsFilterDataSourceProvider;

  private final Provider<FavoritesDataSource> favoritesDataSourceProvider;

  /**
   * This is the fourth constructor dependency, which the map-points factory does not take; it is
   * passed last to the use case.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private SearchStationUseCase_Factory(Provider<StationsRepository> stationsRepositoryProvider,
      Provider<StationsFilterDataSource> stationsFilterDataSourceProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.stationsFilterDataSourceProvider = stationsFilterDataSourceProvider;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SearchStationUseCase get() {
    // If any provider throws, construction stops before the use case constructor runs, because the
    // arguments are evaluated left to right first.
    return newInstance(stationsRepositoryProvider.get(), stationsFilterDataSourceProvider.get(), favoritesDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static SearchStationUseCase_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<StationsFilterDataSource> stationsFilterDataSourceProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new SearchStationUseCase_Factory(stationsRepositoryProvider, stationsFilterDataSourceProvider, favoritesDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies. All four parameter types differ, so a
   * swapped argument is a compile error rather than a silent mix-up.
   */
  public static SearchStationUseCase newInstance(StationsRepository stationsRepository,
      StationsFilterDataSource stationsFilterDataSource, FavoritesDataSource favoritesDataSource,
      DispatchersProvider dispatchersProvider) {
    return new SearchStationUseCase(stationsRepository, stationsFilterDataSource, favoritesDataSource, dispatchersProvider);
  }
}
