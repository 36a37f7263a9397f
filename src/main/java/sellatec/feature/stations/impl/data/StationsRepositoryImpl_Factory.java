/*
 * Builds StationsRepositoryImpl for Dagger from six providers: a DataStoreSource, the stations and
 * payment-methods API services, a DAO for petrol station points, an ApplicationCoroutineScope and
 * a dispatcher provider. create stores them, and get fetches one value from each and passes all
 * six to newInstance. newInstance calls the repository constructor in the same fixed order, so it
 * also serves callers that already hold the dependencies.
 */
package sellatec.feature.stations.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.api.db.dao.PetrolStationPointsDao;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.common.stations.StationsApiService;
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StationsRepositoryImpl_Factory implements Factory<StationsRepositoryImpl> {
  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * The API fields are named with an Api suffix while their types are StationsApiService and
   * PaymentMethodsApiService; newInstance calls the matching parameters stationsApi and
   * paymentMethodsApi.
   */
  private final Provider<StationsApiService> stationsApiProvider;

  private final Provider<PaymentMethodsApiService> paymentMethodsApiProvider;

  private final Provider<PetrolStationPointsDao> petrolStationPointsDaoProvider;

  private final Provider<ApplicationCoroutineScope> coroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so instances come only from create; the constructor only stores the providers and
   * fetches nothing.
   */
  private StationsRepositoryImpl_Factory(Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<StationsApiService> stationsApiProvider,
      Provider<PaymentMethodsApiService> paymentMethodsApiProvider,
      Provider<PetrolStationPointsDao> petrolStationPointsDaoProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.stationsApiProvider = stationsApiProvider;
    this.paymentMethodsApiProvider = paymentMethodsApiProvider;
    this.petrolStationPointsDaoProvider = petrolStationPointsDaoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public StationsRepositoryImpl get() {
    // Builds a new repository on every call: all six providers are queried on each get, left to
    // right, so a provider that throws stops construction before the repository exists.
    return newInstance(dataStoreSourceProvider.get(), stationsApiProvider.get(), paymentMethodsApiProvider.get(), petrolStationPointsDaoProvider.get(), coroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  public static StationsRepositoryImpl_Factory create(
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<StationsApiService> stationsApiProvider,
      Provider<PaymentMethodsApiService> paymentMethodsApiProvider,
      Provider<PetrolStationPointsDao> petrolStationPointsDaoProvider,
      Provider<ApplicationCoroutineScope> coroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new StationsRepositoryImpl_Factory(dataStoreSourceProvider, stationsApiProvider, paymentMethodsApiProvider, petrolStationPointsDaoProvider, coroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * The two API services sit second and third; their types differ, so swapping them fails to
   * compile rather than silently mixing them up.
   */
  public static StationsRepositoryImpl newInstance(DataStoreSource dataStoreSource,
      StationsApiService stationsApi, PaymentMethodsApiService paymentMethodsApi,
      PetrolStationPointsDao petrolStationPointsDao, ApplicationCoroutineScope coroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new StationsRepositoryImpl(dataStoreSource, stationsApi, paymentMethodsApi, petrolStationPointsDao, coroutineScope, dispatchersProvider);
  }
}
