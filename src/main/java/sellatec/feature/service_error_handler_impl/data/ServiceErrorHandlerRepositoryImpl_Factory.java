/*
 * Constructs ServiceErrorHandlerRepositoryImpl for Dagger from seven dependencies, among them
 * storage, navigation, coroutine and repository types. The factory stores one provider per
 * dependency. get reads every provider at call time and passes the results to newInstance, which
 * calls the constructor with the same parameter order. The constructor is private, so callers
 * obtain a factory through create.
 */
package sellatec.feature.service_error_handler_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.common.navigation.Navigator;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository;
import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceErrorHandlerRepositoryImpl_Factory implements Factory<ServiceErrorHandlerRepositoryImpl> {
  /**
   * One provider per constructor parameter. None is read until get runs, so building the factory
   * creates no dependency.
   */
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApplicationCoroutineScope> coroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<CardDisconnectRepository> disconnectRepositoryProvider;

  private final Provider<CheckInAuthRepository> checkInAuthRepositoryProvider;

  /**
   * Private, so factories are obtained only through create.
   */
  private ServiceErrorHandlerRepositoryImpl_Factory(
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<CardsDao> cardsDaoProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CardDisconnectRepository> disconnectRepositoryProvider,
      Provider<CheckInAuthRepository> checkInAuthRepositoryProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cardsDaoProvider = cardsDaoProvider;
    this.navigatorProvider = navigatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.disconnectRepositoryProvider = disconnectRepositoryProvider;
    this.checkInAuthRepositoryProvider = checkInAuthRepositoryProvider;
  }

  @Override
  public ServiceErrorHandlerRepositoryImpl get() {
    // Providers are read left to right in constructor order. Each get call yields a new repository
    // instance. Whether the dependencies are shared depends on the scoping of the providers passed
    // to create.
    return newInstance(dataStoreSourceProvider.get(), cardsDaoProvider.get(), navigatorProvider.get(), coroutineScopeProvider.get(), dispatchersProviderProvider.get(), disconnectRepositoryProvider.get(), checkInAuthRepositoryProvider.get());
  }

  public static ServiceErrorHandlerRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<CardsDao> cardsDaoProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CardDisconnectRepository> disconnectRepositoryProvider,
      Provider<CheckInAuthRepository> checkInAuthRepositoryProvider) {
    return new ServiceErrorHandlerRepositoryImpl_Factory(dataStoreSourceProvider, cardsDaoProvider, navigatorProvider, coroutineScopeProvider, dispatchersProviderProvider, disconnectRepositoryProvider, checkInAuthRepositoryProvider);
  }

  /**
   * Static construction path used by get; it can also be called directly when all seven values are
   * already at hand, skipping the providers.
   */
  public static ServiceErrorHandlerRepositoryImpl newInstance(DataStoreSource dataStoreSource,
      CardsDao cardsDao, Navigator navigator, ApplicationCoroutineScope coroutineScope,
      DispatchersProvider dispatchersProvider, CardDisconnectRepository disconnectRepository,
      CheckInAuthRepository checkInAuthRepository) {
    return new ServiceErrorHandlerRepositoryImpl(dataStoreSource, cardsDao, navigator, coroutineScope, dispatchersProvider, disconnectRepository, checkInAuthRepository);
  }
}
