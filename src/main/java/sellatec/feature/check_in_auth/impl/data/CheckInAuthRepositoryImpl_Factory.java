/*
 * Dagger factory that assembles CheckInAuthRepositoryImpl from eight dependencies: Resources, two
 * DAOs, a cards API service, a DataStoreSource, an app-events source, an application coroutine
 * scope and a DispatchersProvider. create stores one provider per dependency; get resolves all of
 * them and forwards the results to newInstance, which calls the repository constructor. Because
 * resolution happens inside get, each call to get produces a new repository, and whether
 * dependencies are shared is decided by the providers passed in.
 */
package sellatec.feature.check_in_auth.impl.data;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.core.data_store.api.db.dao.QrOfflineDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckInAuthRepositoryImpl_Factory implements Factory<CheckInAuthRepositoryImpl> {
  /**
   * Providers are held rather than values so that nothing is resolved until get is called.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<QrOfflineDao> qrOfflineDaoProvider;

  private final Provider<CardsApiService> cardsApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private so that instances come only from create.
   */
  private CheckInAuthRepositoryImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<CardsDao> cardsDaoProvider, Provider<QrOfflineDao> qrOfflineDaoProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cardsDaoProvider = cardsDaoProvider;
    this.qrOfflineDaoProvider = qrOfflineDaoProvider;
    this.cardsApiServiceProvider = cardsApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CheckInAuthRepositoryImpl get() {
    // All eight providers are read in the same order as the constructor parameters, and resolution
    // happens on every call; if a provider throws, no repository is built and the exception
    // propagates from get.
    return newInstance(resourcesProvider.get(), cardsDaoProvider.get(), qrOfflineDaoProvider.get(), cardsApiServiceProvider.get(), dataStoreSourceProvider.get(), appEventsDataSourceProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Takes the providers in the order get later uses them, so code wiring this factory must pass
   * them positionally in that order.
   */
  public static CheckInAuthRepositoryImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<CardsDao> cardsDaoProvider, Provider<QrOfflineDao> qrOfflineDaoProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new CheckInAuthRepositoryImpl_Factory(resourcesProvider, cardsDaoProvider, qrOfflineDaoProvider, cardsApiServiceProvider, dataStoreSourceProvider, appEventsDataSourceProvider, applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Takes already-resolved values, letting callers construct the repository without providers;
   * arguments pass through unchanged in the same positional order.
   */
  public static CheckInAuthRepositoryImpl newInstance(Resources resources, CardsDao cardsDao,
      QrOfflineDao qrOfflineDao, CardsApiService cardsApiService, DataStoreSource dataStoreSource,
      AppEventsDataSource appEventsDataSource, ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new CheckInAuthRepositoryImpl(resources, cardsDao, qrOfflineDao, cardsApiService, dataStoreSource, appEventsDataSource, applicationCoroutineScope, dispatchersProvider);
  }
}
