/*
 * Builds PromoRepositoryImpl for Dagger from six providers: app events, the promo API, the data
 * store, favorites, the viewed-items DAO and coroutine dispatchers. create stores the providers.
 * Each get() reads all six and passes them to newInstance, which calls the repository constructor
 * with them in the same order. The factory keeps no instance, and the empty ScopeMetadata marks
 * the binding as unscoped, so each get() makes a new repository.
 */
package sellatec.feature_promo_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.promo.PromoApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.favorites.domain.FavoritesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoRepositoryImpl_Factory implements Factory<PromoRepositoryImpl> {
  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<PromoApiService> promoApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Each provider field is fixed for the factory's lifetime; only the values the providers return
   * may change between get() calls.
   */
  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private PromoRepositoryImpl_Factory(Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<PromoApiService> promoApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.promoApiServiceProvider = promoApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PromoRepositoryImpl get() {
    // Arguments are read left to right; an exception from any provider leaves get() before the
    // repository constructor runs.
    return newInstance(appEventsDataSourceProvider.get(), promoApiServiceProvider.get(), dataStoreSourceProvider.get(), favoritesRepositoryProvider.get(), viewedItemsDaoProvider.get(), dispatchersProviderProvider.get());
  }

  public static PromoRepositoryImpl_Factory create(
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<PromoApiService> promoApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PromoRepositoryImpl_Factory(appEventsDataSourceProvider, promoApiServiceProvider, dataStoreSourceProvider, favoritesRepositoryProvider, viewedItemsDaoProvider, dispatchersProviderProvider);
  }

  /**
   * The parameter order differs from the transaction repository factory's and must match
   * PromoRepositoryImpl's constructor. Because all six types are distinct, swapping two of them
   * fails to compile.
   */
  public static PromoRepositoryImpl newInstance(AppEventsDataSource appEventsDataSource,
      PromoApiService promoApiService, DataStoreSource dataStoreSource,
      FavoritesRepository favoritesRepository, ViewedItemsDao viewedItemsDao,
      DispatchersProvider dispatchersProvider) {
    return new PromoRepositoryImpl(appEventsDataSource, promoApiService, dataStoreSource, favoritesRepository, viewedItemsDao, dispatchersProvider);
  }
}
