/*
 * Builds CountryToggleRepositoryImpl for Dagger from five providers: the data-store source, the
 * check-in auth repository, the regions DAO, an application coroutine scope and a dispatchers
 * provider. create stores the providers without resolving them. get resolves all five on each
 * call, and newInstance passes them to the constructor in the declared order.
 */
package sellatec.feature.country_toggle.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.RegionsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryToggleRepositoryImpl_Factory implements Factory<CountryToggleRepositoryImpl> {
  /**
   * Each provider field stays unresolved until get runs, so building the factory does not create
   * any dependency.
   */
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CheckInAuthRepository> checkInAuthRepositoryProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private CountryToggleRepositoryImpl_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CheckInAuthRepository> checkInAuthRepositoryProvider,
      Provider<RegionsDao> regionsDaoProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.checkInAuthRepositoryProvider = checkInAuthRepositoryProvider;
    this.regionsDaoProvider = regionsDaoProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CountryToggleRepositoryImpl get() {
    // Values are fetched in the constructor's parameter order at call time. None is cached here,
    // so each dependency's lifetime comes from its provider's scoping, and a new repository
    // results from every call.
    return newInstance(dataStoreSourceProvider.get(), checkInAuthRepositoryProvider.get(), regionsDaoProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Takes the five providers in the same order the private constructor stores them and get later
   * reads them.
   */
  public static CountryToggleRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CheckInAuthRepository> checkInAuthRepositoryProvider,
      Provider<RegionsDao> regionsDaoProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new CountryToggleRepositoryImpl_Factory(dataStoreSourceProvider, checkInAuthRepositoryProvider, regionsDaoProvider, applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the repository from values the caller has already resolved, bypassing the providers.
   * The coroutine scope comes fourth and the dispatchers provider last, matching the constructor.
   */
  public static CountryToggleRepositoryImpl newInstance(DataStoreSource dataStoreSource,
      CheckInAuthRepository checkInAuthRepository, RegionsDao regionsDao,
      ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new CountryToggleRepositoryImpl(dataStoreSource, checkInAuthRepository, regionsDao, applicationCoroutineScope, dispatchersProvider);
  }
}
