/*
 * Builds EAgreementRepositoryImpl objects for dependency injection from seven providers: an
 * application Context, a CardsDao, an AgreementApiService, a DataStoreSource, an
 * AppEventsDataSource, a DispatchersProvider and an ApplicationCoroutineScope. create() stores the
 * providers without resolving them. get() resolves each provider once, left to right, and hands
 * the values to newInstance, which calls the constructor. The QualifierMetadata records that the
 * Context comes from the binding under Hilt's ApplicationContext qualifier.
 */
package sellatec.feature.e_agreement.impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.CardsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.agreement.AgreementApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EAgreementRepositoryImpl_Factory implements Factory<EAgreementRepositoryImpl> {
  /**
   * Resolved under the ApplicationContext qualifier, so the repository receives the application
   * context, not an activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CardsDao> cardsDaoProvider;

  private final Provider<AgreementApiService> agreementApiProvider;

  private final Provider<DataStoreSource> dataStoreProvider;

  private final Provider<AppEventsDataSource> appEventsProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Like every other field, this is read only inside get(); the factory itself never uses the
   * scope.
   */
  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private EAgreementRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CardsDao> cardsDaoProvider, Provider<AgreementApiService> agreementApiProvider,
      Provider<DataStoreSource> dataStoreProvider, Provider<AppEventsDataSource> appEventsProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.cardsDaoProvider = cardsDaoProvider;
    this.agreementApiProvider = agreementApiProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appEventsProvider = appEventsProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public EAgreementRepositoryImpl get() {
    // Each call runs newInstance once, so two get() calls give two repositories. If one provider
    // throws, the providers after it in the list are not queried.
    return newInstance(contextProvider.get(), cardsDaoProvider.get(), agreementApiProvider.get(), dataStoreProvider.get(), appEventsProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static EAgreementRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CardsDao> cardsDaoProvider, Provider<AgreementApiService> agreementApiProvider,
      Provider<DataStoreSource> dataStoreProvider, Provider<AppEventsDataSource> appEventsProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new EAgreementRepositoryImpl_Factory(contextProvider, cardsDaoProvider, agreementApiProvider, dataStoreProvider, appEventsProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Passes its seven arguments to the constructor in the same order and performs no checks, so
   * whatever is given, null included, reaches the constructor unchanged.
   */
  public static EAgreementRepositoryImpl newInstance(Context context, CardsDao cardsDao,
      AgreementApiService agreementApi, DataStoreSource dataStore, AppEventsDataSource appEvents,
      DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope applicationCoroutineScope) {
    return new EAgreementRepositoryImpl(context, cardsDao, agreementApi, dataStore, appEvents, dispatchersProvider, applicationCoroutineScope);
  }
}
