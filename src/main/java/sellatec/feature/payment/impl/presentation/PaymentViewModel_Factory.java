/*
 * Dagger factory that builds PaymentViewModel from seven providers: the payment repository, the
 * payment methods repository, the stations repository, a feature flags data source, the app events
 * data source, the dispatchers provider and a SavedStateHandle. create only stores the providers.
 * get asks each provider for a value on every call and passes the values to newInstance, which
 * calls the constructor directly, so each get yields a new view model.
 */
package sellatec.feature.payment.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.payment.api.PaymentRepository;
import sellatec.feature.payments.api.domain.PaymentMethodsRepository;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;
import sellatec.feature.stations.api.domain.StationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<StationsRepository> stationsRepositoryProvider;

  /**
   * Supplies a FeatureFlagsDataSource. The empty QualifierMetadata shows that no qualifier is
   * involved, so the binding is chosen by type alone, whatever the field name suggests.
   */
  private final Provider<FeatureFlagsDataSource> remoteFeatureFlagsDataSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Hilt binds SavedStateHandle in its view model component, so the handle read here belongs to
   * the view model being created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private PaymentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<FeatureFlagsDataSource> remoteFeatureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.remoteFeatureFlagsDataSourceProvider = remoteFeatureFlagsDataSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are read left to right in constructor order. All seven parameter types differ, so
    // a misordered argument fails to compile instead of silently swapping values.
    return newInstance(paymentRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), stationsRepositoryProvider.get(), remoteFeatureFlagsDataSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<FeatureFlagsDataSource> remoteFeatureFlagsDataSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Performs no checks. A null provider fails only later, when get dereferences it.
    return new PaymentViewModel_Factory(paymentRepositoryProvider, paymentMethodsRepositoryProvider, stationsRepositoryProvider, remoteFeatureFlagsDataSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider, savedStateHandleProvider);
  }

  public static PaymentViewModel newInstance(PaymentRepository paymentRepository,
      PaymentMethodsRepository paymentMethodsRepository, StationsRepository stationsRepository,
      FeatureFlagsDataSource remoteFeatureFlagsDataSource, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, SavedStateHandle savedStateHandle) {
    // Static path that skips the providers. The caller has to supply the SavedStateHandle itself,
    // because nothing here creates one.
    return new PaymentViewModel(paymentRepository, paymentMethodsRepository, stationsRepository, remoteFeatureFlagsDataSource, appEventsDataSource, dispatchersProvider, savedStateHandle);
  }
}
