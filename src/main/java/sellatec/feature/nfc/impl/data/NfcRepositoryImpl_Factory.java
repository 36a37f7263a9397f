/*
 * Builds NfcRepositoryImpl from four providers: a coroutine scope, a dispatchers provider, the
 * cards DAO and the app events source. create captures the providers once. Each get call then asks
 * every provider for a value, in constructor order, and passes them to newInstance, which calls
 * the constructor directly. Nothing is cached in this class, so whether two get calls share one
 * repository depends on how the graph scopes this factory.
 */
package sellatec.feature.nfc.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NfcRepositoryImpl_Factory implements Factory<NfcRepositoryImpl> {
  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * The constructor is private, so instances come only from create, whose parameter order matches
   * get and newInstance.
   */
  private NfcRepositoryImpl_Factory(
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CardsDao> cardsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.cardsDaoProvider = cardsDaoProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public NfcRepositoryImpl get() {
    return newInstance(applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get(), cardsDaoProvider.get(), appEventsDataSourceProvider.get());
  }

  public static NfcRepositoryImpl_Factory create(
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<CardsDao> cardsDaoProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new NfcRepositoryImpl_Factory(applicationCoroutineScopeProvider, dispatchersProviderProvider, cardsDaoProvider, appEventsDataSourceProvider);
  }

  /**
   * Static so a caller that already holds the four instances can build the repository without
   * wrapping them in providers.
   */
  public static NfcRepositoryImpl newInstance(ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider, CardsDao cardsDao,
      AppEventsDataSource appEventsDataSource) {
    return new NfcRepositoryImpl(applicationCoroutineScope, dispatchersProvider, cardsDao, appEventsDataSource);
  }
}
