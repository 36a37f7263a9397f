/*
 * Builds FavoritesDataSourceImpl for the dependency graph from four providers: a data store, the
 * favorites API service, an application coroutine scope and a dispatchers provider. create stores
 * the providers. get resolves each one at call time and hands the values to newInstance, which
 * calls the constructor directly. The Singleton scope is recorded only as metadata, so get itself
 * makes a new object on every call, and any reuse is up to the component that holds this factory.
 */
package sellatec.feature.favorites_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.favorites.FavoritesApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FavoritesDataSourceImpl_Factory implements Factory<FavoritesDataSourceImpl> {
  private final Provider<DataStoreSource> dataStoreProvider;

  private final Provider<FavoritesApiService> apiServiceProvider;

  private final Provider<ApplicationCoroutineScope> coroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private FavoritesDataSourceImpl_Factory(Provider<DataStoreSource> dataStoreProvider,
      Provider<FavoritesApiService> apiServiceProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FavoritesDataSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order:
    // data store, API service, coroutine scope, dispatchers.
    return newInstance(dataStoreProvider.get(), apiServiceProvider.get(), coroutineScopeProvider.get(), dispatchersProvider.get());
  }

  public static FavoritesDataSourceImpl_Factory create(Provider<DataStoreSource> dataStoreProvider,
      Provider<FavoritesApiService> apiServiceProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new FavoritesDataSourceImpl_Factory(dataStoreProvider, apiServiceProvider, coroutineScopeProvider, dispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the values can build an
   * instance without going through any provider.
   */
  public static FavoritesDataSourceImpl newInstance(DataStoreSource dataStore,
      FavoritesApiService apiService, ApplicationCoroutineScope coroutineScope,
      DispatchersProvider dispatchers) {
    return new FavoritesDataSourceImpl(dataStore, apiService, coroutineScope, dispatchers);
  }
}
