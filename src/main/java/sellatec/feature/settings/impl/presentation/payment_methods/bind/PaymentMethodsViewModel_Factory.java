/*
 * Builds PaymentMethodsViewModel instances for Dagger from providers of a payment-methods
 * repository, an app-events data source, a feature-flags data source and a dispatcher provider.
 * create stores the four providers. Each get fetches one value from every provider and passes them
 * to newInstance, which calls the view model constructor directly and can also be used without
 * providers.
 */
package sellatec.feature.settings.impl.presentation.payment_methods.bind;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.payments.api.domain.PaymentMethodsRepository;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<PaymentMethodsRepository> repositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider;

  /**
   * Named without the extra Provider suffix that its siblings carry, yet it still holds a Provider
   * of DispatchersProvider; the matching parameter of newInstance is called dispatchers.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private PaymentMethodsViewModel_Factory(Provider<PaymentMethodsRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.featureFlagsDataSourceProvider = featureFlagsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Builds a fresh view model on each call, querying the providers in constructor-argument
    // order.
    return newInstance(repositoryProvider.get(), appEventsDataSourceProvider.get(), featureFlagsDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<PaymentMethodsRepository> repositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PaymentMethodsViewModel_Factory(repositoryProvider, appEventsDataSourceProvider, featureFlagsDataSourceProvider, dispatchersProvider);
  }

  /**
   * The parameter order is the constructor's, repository first and dispatchers last; all four
   * types differ, so a swap would not compile.
   */
  public static PaymentMethodsViewModel newInstance(PaymentMethodsRepository repository,
      AppEventsDataSource appEventsDataSource, FeatureFlagsDataSource featureFlagsDataSource,
      DispatchersProvider dispatchers) {
    return new PaymentMethodsViewModel(repository, appEventsDataSource, featureFlagsDataSource, dispatchers);
  }
}
