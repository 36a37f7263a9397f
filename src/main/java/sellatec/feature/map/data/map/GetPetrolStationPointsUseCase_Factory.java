/*
 * Builds GetPetrolStationPointsUseCase objects for Dagger from three providers: the stations
 * repository, the station filter source and the favorites source. get() asks each provider for a
 * value and hands the three values to newInstance, which calls the use case constructor, so every
 * get() returns a new use case. The constructor is private, so factories are obtained only through
 * create().
 */
package sellatec.feature.map.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.favorites.domain.FavoritesDataSource;
import sellatec.feature.stations.api.domain.StationsFilterDataSource;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPetrolStationPointsUseCase_Factory implements Factory<GetPetrolStationPointsUseCase> {
  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<StationsFilterDataSource> stationsFilterDataSourceProvider;

  private final Provider<FavoritesDataSource> favoritesDataSourceProvider;

  private GetPetrolStationPointsUseCase_Factory(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<StationsFilterDataSource> stationsFilterDataSourceProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider) {
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.stationsFilterDataSourceProvider = stationsFilterDataSourceProvider;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
  }

  @Override
  public GetPetrolStationPointsUseCase get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. Whether
    // they return shared objects depends on their own bindings, not on this factory.
    return newInstance(stationsRepositoryProvider.get(), stationsFilterDataSourceProvider.get(), favoritesDataSourceProvider.get());
  }

  public static GetPetrolStationPointsUseCase_Factory create(
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<StationsFilterDataSource> stationsFilterDataSourceProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider) {
    return new GetPetrolStationPointsUseCase_Factory(stationsRepositoryProvider, stationsFilterDataSourceProvider, favoritesDataSourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without providers.
   * The parameter order must match the use case constructor.
   */
  public static GetPetrolStationPointsUseCase newInstance(StationsRepository stationsRepository,
      StationsFilterDataSource stationsFilterDataSource, FavoritesDataSource favoritesDataSource) {
    return new GetPetrolStationPointsUseCase(stationsRepository, stationsFilterDataSource, favoritesDataSource);
  }
}
