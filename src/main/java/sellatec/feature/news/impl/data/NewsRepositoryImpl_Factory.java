/*
 * Dagger factory for NewsRepositoryImpl that holds providers for its five constructor inputs: the
 * dispatchers, app events, the promo API service, the data store and the viewed-items DAO. get
 * resolves every provider on each call and passes the values to newInstance, so each call builds a
 * new repository. create is the entry for wiring in providers, and newInstance can be used on its
 * own when the values already exist.
 */
package sellatec.feature.news.impl.data;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<AppEventsDataSource> appEventsProvider;

  private final Provider<PromoApiService> promoApiProvider;

  private final Provider<DataStoreSource> dataStoreProvider;

  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  /**
   * Private, so the only way to get a factory is through create.
   */
  private NewsRepositoryImpl_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<AppEventsDataSource> appEventsProvider, Provider<PromoApiService> promoApiProvider,
      Provider<DataStoreSource> dataStoreProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.appEventsProvider = appEventsProvider;
    this.promoApiProvider = promoApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // Order must match the NewsRepositoryImpl constructor. Every argument has a distinct type, so
    // a swap fails to compile rather than passing a wrong value.
    return newInstance(dispatchersProvider.get(), appEventsProvider.get(), promoApiProvider.get(), dataStoreProvider.get(), viewedItemsDaoProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<AppEventsDataSource> appEventsProvider, Provider<PromoApiService> promoApiProvider,
      Provider<DataStoreSource> dataStoreProvider,
      Provider<ViewedItemsDao> viewedItemsDaoProvider) {
    return new NewsRepositoryImpl_Factory(dispatchersProvider, appEventsProvider, promoApiProvider, dataStoreProvider, viewedItemsDaoProvider);
  }

  public static NewsRepositoryImpl newInstance(DispatchersProvider dispatchers,
      AppEventsDataSource appEvents, PromoApiService promoApi, DataStoreSource dataStore,
      ViewedItemsDao viewedItemsDao) {
    // Adds no checks of its own and passes each argument straight to the constructor.
    return new NewsRepositoryImpl(dispatchers, appEvents, promoApi, dataStore, viewedItemsDao);
  }
}
