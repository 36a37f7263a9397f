/*
 * Dagger factory that assembles a RegionsRepositoryImpl from seven dependency providers. create
 * captures the providers, and each get call asks every provider for a value and hands the values,
 * in constructor order, to newInstance, which calls the repository constructor directly. Whether
 * repeated get calls share dependencies depends only on the providers passed in, since this class
 * caches nothing.
 */
package sellatec.feature.regions.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.CountriesDao;
import sellatec.core.data_store.api.db.dao.RegionsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.common.region.RegionsApiService;
import sellatec.core.network.api.user.UserApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsRepositoryImpl_Factory implements Factory<RegionsRepositoryImpl> {
  /**
   * Providers are held unresolved, and none is called until get runs.
   */
  private final Provider<RegionsApiService> apiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<ApplicationCoroutineScope> coroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<CountriesDao> countriesDaoProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private RegionsRepositoryImpl_Factory(Provider<RegionsApiService> apiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CountriesDao> countriesDaoProvider, Provider<RegionsDao> regionsDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.countriesDaoProvider = countriesDaoProvider;
    this.regionsDaoProvider = regionsDaoProvider;
  }

  @Override
  public RegionsRepositoryImpl get() {
    // Calls every provider on each invocation and returns a new repository each time; an exception
    // from any provider propagates out of get.
    return newInstance(apiServiceProvider.get(), userApiServiceProvider.get(), dataStoreSourceProvider.get(), coroutineScopeProvider.get(), dispatchersProviderProvider.get(), countriesDaoProvider.get(), regionsDaoProvider.get());
  }

  /**
   * The only way to obtain a factory; it stores the seven providers without calling them.
   */
  public static RegionsRepositoryImpl_Factory create(Provider<RegionsApiService> apiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CountriesDao> countriesDaoProvider, Provider<RegionsDao> regionsDaoProvider) {
    return new RegionsRepositoryImpl_Factory(apiServiceProvider, userApiServiceProvider, dataStoreSourceProvider, coroutineScopeProvider, dispatchersProviderProvider, countriesDaoProvider, regionsDaoProvider);
  }

  /**
   * Static entry that skips providers entirely, for callers that already hold the seven
   * dependencies; the arguments pass straight to the constructor in the same order.
   */
  public static RegionsRepositoryImpl newInstance(RegionsApiService apiService,
      UserApiService userApiService, DataStoreSource dataStoreSource,
      ApplicationCoroutineScope coroutineScope, DispatchersProvider dispatchersProvider,
      CountriesDao countriesDao, RegionsDao regionsDao) {
    return new RegionsRepositoryImpl(apiService, userApiService, dataStoreSource, coroutineScope, dispatchersProvider, countriesDao, regionsDao);
  }
}
