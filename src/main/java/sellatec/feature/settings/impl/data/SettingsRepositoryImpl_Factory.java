/*
 * Dagger factory that assembles SettingsRepositoryImpl from a data store source, a cards API
 * service, an application coroutine scope and a dispatchers provider. get pulls a value from each
 * stored provider and forwards the values to newInstance, which calls the constructor in the same
 * order. create wraps the four providers in a new factory, because the constructor is private.
 */
package sellatec.feature.settings.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.cards.CardsApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  /**
   * Providers are held without being read, so building the factory constructs no dependency.
   */
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardsApiService> cardsApiServiceProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private SettingsRepositoryImpl_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardsApiServiceProvider = cardsApiServiceProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Nothing here caches the result, so each call yields a new repository built from freshly read
    // providers. Any sharing comes from how the component uses this factory.
    return newInstance(dataStoreSourceProvider.get(), cardsApiServiceProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CardsApiService> cardsApiServiceProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new SettingsRepositoryImpl_Factory(dataStoreSourceProvider, cardsApiServiceProvider, applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Direct construction path used by get; the parameter order follows the repository constructor
   * and can be called without providers when the values already exist.
   */
  public static SettingsRepositoryImpl newInstance(DataStoreSource dataStoreSource,
      CardsApiService cardsApiService, ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new SettingsRepositoryImpl(dataStoreSource, cardsApiService, applicationCoroutineScope, dispatchersProvider);
  }
}
