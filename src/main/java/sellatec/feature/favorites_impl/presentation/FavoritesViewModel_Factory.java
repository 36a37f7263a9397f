/*
 * Builds FavoritesViewModel for Hilt from six providers: resources, the favorites repository, the
 * switch-favorite use case, the viewed-items DAO, the app events data source and a dispatchers
 * provider. create only stores the providers. On each call, get resolves every provider and passes
 * the values by position to newInstance, which calls the constructor. Nothing is cached here, so
 * each get returns a new view model with freshly resolved dependencies, and whether those
 * dependencies are shared is decided by their own bindings.
 */
package sellatec.feature.favorites_impl.presentation;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.favorites.domain.FavoritesRepository;
import sellatec.feature.favorites_impl.data.SwitchFavoriteStatusUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<SwitchFavoriteStatusUseCase> switchFavoriteStatusUseCaseProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private FavoritesViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SwitchFavoriteStatusUseCase> switchFavoriteStatusUseCaseProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.switchFavoriteStatusUseCaseProvider = switchFavoriteStatusUseCaseProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Arguments are evaluated left to right, so the providers resolve in field order. A provider
    // that throws stops construction before the later providers are asked.
    return newInstance(resourcesProvider.get(), favoritesRepositoryProvider.get(), switchFavoriteStatusUseCaseProvider.get(), viewedItemsDaoProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SwitchFavoriteStatusUseCase> switchFavoriteStatusUseCaseProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new FavoritesViewModel_Factory(resourcesProvider, favoritesRepositoryProvider, switchFavoriteStatusUseCaseProvider, viewedItemsDaoProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Parameter order mirrors the FavoritesViewModel constructor, and get forwards values by
   * position. Adding a constructor dependency therefore means updating the fields, the
   * constructor, create, get and this method together.
   */
  public static FavoritesViewModel newInstance(Resources resources,
      FavoritesRepository favoritesRepository,
      SwitchFavoriteStatusUseCase switchFavoriteStatusUseCase, ViewedItemsDao viewedItemsDao,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new FavoritesViewModel(resources, favoritesRepository, switchFavoriteStatusUseCase, viewedItemsDao, appEventsDataSource, dispatchersProvider);
  }
}
