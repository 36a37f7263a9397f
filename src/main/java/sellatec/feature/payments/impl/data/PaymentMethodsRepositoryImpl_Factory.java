/*
 * Creates PaymentMethodsRepositoryImpl for Dagger from six dependencies: the payment-methods API
 * service, a feature-flags source, an app-events source, a data store source, an application
 * coroutine scope and the dispatchers provider. create captures one provider per dependency. get
 * resolves all six and hands them to newInstance, which calls the constructor. The factory does
 * not cache the repository, so whether callers share one instance depends on the scoping Dagger
 * applies around this factory.
 */
package sellatec.feature.payments.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsRepositoryImpl_Factory implements Factory<PaymentMethodsRepositoryImpl> {
  /**
   * One provider per constructor parameter, stored in constructor order; get reads every one of
   * them on each call.
   */
  private final Provider<PaymentMethodsApiService> apiServiceProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventDataSourceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * Resolved like the others on each get; the scope object is handed to the repository as the
   * provider returns it.
   */
  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private PaymentMethodsRepositoryImpl_Factory(
      Provider<PaymentMethodsApiService> apiServiceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.appEventDataSourceProvider = appEventDataSourceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public PaymentMethodsRepositoryImpl get() {
    // Arguments must follow newInstance's parameter order; all six types differ, so putting one in
    // the wrong slot fails to compile instead of silently misbinding.
    return newInstance(apiServiceProvider.get(), featureFlagsDataSourceProvider.get(), appEventDataSourceProvider.get(), dataStoreSourceProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * The only way to get a factory, because the constructor is private; the component supplies the
   * six providers here.
   */
  public static PaymentMethodsRepositoryImpl_Factory create(
      Provider<PaymentMethodsApiService> apiServiceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new PaymentMethodsRepositoryImpl_Factory(apiServiceProvider, featureFlagsDataSourceProvider, appEventDataSourceProvider, dataStoreSourceProvider, applicationCoroutineScopeProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies with no provider lookups; get
   * delegates here so both paths construct it the same way.
   */
  public static PaymentMethodsRepositoryImpl newInstance(PaymentMethodsApiService apiService,
      FeatureFlagsDataSource featureFlagsDataSource, AppEventsDataSource appEventDataSource,
      DataStoreSource dataStoreSource, ApplicationCoroutineScope applicationCoroutineScope,
      DispatchersProvider dispatchersProvider) {
    return new PaymentMethodsRepositoryImpl(apiService, featureFlagsDataSource, appEventDataSource, dataStoreSource, applicationCoroutineScope, dispatchersProvider);
  }
}
