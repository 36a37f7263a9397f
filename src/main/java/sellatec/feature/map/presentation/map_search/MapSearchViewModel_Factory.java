/*
 * Dagger factory for MapSearchViewModel, which takes six dependencies: a station search use case,
 * a last-location use case, favourites and app-event data sources, a DispatchersProvider and
 * Android Resources. create stores one provider per dependency. Each get call asks every provider
 * for a value and passes the six values to newInstance, which calls the constructor. The factory
 * keeps no instance of its own, so every get produces a new view model. Whether the dependencies
 * are shared depends on how each provider was bound.
 */
package sellatec.feature.map.presentation.map_search;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.favorites.domain.FavoritesDataSource;
import sellatec.feature.map.data.common.GetLastLocationUseCase;
import sellatec.feature.map.data.map_search.SearchStationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSearchViewModel_Factory implements Factory<MapSearchViewModel> {
  private final Provider<SearchStationUseCase> searchStationUseCaseProvider;

  /**
   * Supplies the GetLastLocationUseCase argument, second in constructor order.
   */
  private final Provider<GetLastLocationUseCase> lastLocationUseCaseProvider;

  private final Provider<FavoritesDataSource> favoritesDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Resources is the last constructor argument, after dispatchers; in
   * FuelAndPricesViewModel_Factory it comes second instead.
   */
  private final Provider<Resources> resourcesProvider;

  private MapSearchViewModel_Factory(Provider<SearchStationUseCase> searchStationUseCaseProvider,
      Provider<GetLastLocationUseCase> lastLocationUseCaseProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.searchStationUseCaseProvider = searchStationUseCaseProvider;
    this.lastLocationUseCaseProvider = lastLocationUseCaseProvider;
    this.favoritesDataSourceProvider = favoritesDataSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MapSearchViewModel get() {
    // The six values are fetched left to right in constructor order. All six types differ, so
    // putting them in the wrong order would fail to compile rather than pass the wrong object.
    return newInstance(searchStationUseCaseProvider.get(), lastLocationUseCaseProvider.get(), favoritesDataSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), resourcesProvider.get());
  }

  public static MapSearchViewModel_Factory create(
      Provider<SearchStationUseCase> searchStationUseCaseProvider,
      Provider<GetLastLocationUseCase> lastLocationUseCaseProvider,
      Provider<FavoritesDataSource> favoritesDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new MapSearchViewModel_Factory(searchStationUseCaseProvider, lastLocationUseCaseProvider, favoritesDataSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider, resourcesProvider);
  }

  /**
   * Static entry that bypasses the providers; callers with their own instances pass them in this
   * same order.
   */
  public static MapSearchViewModel newInstance(SearchStationUseCase searchStationUseCase,
      GetLastLocationUseCase lastLocationUseCase, FavoritesDataSource favoritesDataSource,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider,
      Resources resources) {
    return new MapSearchViewModel(searchStationUseCase, lastLocationUseCase, favoritesDataSource, appEventsDataSource, dispatchersProvider, resources);
  }
}
