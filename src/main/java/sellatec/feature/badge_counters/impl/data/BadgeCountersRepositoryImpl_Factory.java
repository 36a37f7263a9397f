/*
 * Builds BadgeCountersRepositoryImpl from five providers: the viewed items DAO, the new API
 * service, the data store source, the application coroutine scope and the dispatchers. create
 * stores them. Each get call reads one value from every provider, in that order, and passes them
 * to newInstance, which calls the constructor. Nothing is cached here, so every get call
 * constructs a new repository.
 */
package sellatec.feature.badge_counters.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.ViewedItemsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.common.tagging_new.NewApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BadgeCountersRepositoryImpl_Factory implements Factory<BadgeCountersRepositoryImpl> {
  private final Provider<ViewedItemsDao> viewedItemsDaoProvider;

  private final Provider<NewApiService> newApiServiceProvider;

  /**
   * Holds the DataStoreSource provider; its value reaches newInstance and the constructor under
   * the name dataStore.
   */
  private final Provider<DataStoreSource> dataStoreProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so callers go through create, whose parameter order matches this constructor and the
   * fields.
   */
  private BadgeCountersRepositoryImpl_Factory(Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<NewApiService> newApiServiceProvider, Provider<DataStoreSource> dataStoreProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.viewedItemsDaoProvider = viewedItemsDaoProvider;
    this.newApiServiceProvider = newApiServiceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public BadgeCountersRepositoryImpl get() {
    // A provider that throws ends the call before the later providers are read, and no repository
    // is built.
    return newInstance(viewedItemsDaoProvider.get(), newApiServiceProvider.get(), dataStoreProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  public static BadgeCountersRepositoryImpl_Factory create(
      Provider<ViewedItemsDao> viewedItemsDaoProvider,
      Provider<NewApiService> newApiServiceProvider, Provider<DataStoreSource> dataStoreProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new BadgeCountersRepositoryImpl_Factory(viewedItemsDaoProvider, newApiServiceProvider, dataStoreProvider, applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Static path for building with values already at hand. The order viewedItemsDao, newApiService,
   * dataStore, scope, dispatchers must stay in step with the repository constructor.
   */
  public static BadgeCountersRepositoryImpl newInstance(ViewedItemsDao viewedItemsDao,
      NewApiService newApiService, DataStoreSource dataStore,
      ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new BadgeCountersRepositoryImpl(viewedItemsDao, newApiService, dataStore, applicationCoroutineScope, dispatchersProvider);
  }
}
