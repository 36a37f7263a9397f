/*
 * Builds SbpViewModel instances for Dagger. create stores one provider for the PaymentRepository
 * and one for the DispatchersProvider. Each get asks both providers for a value and passes the two
 * to newInstance, which calls the view model's constructor.
 */
package sellatec.feature.payment.impl.presentation.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.payment.api.PaymentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbpViewModel_Factory implements Factory<SbpViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private SbpViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SbpViewModel get() {
    // Providers are read on every call rather than once in the constructor, so each view model
    // gets whatever instances the providers return at that moment.
    return newInstance(paymentRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static SbpViewModel_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new SbpViewModel_Factory(paymentRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance; get also goes through here.
   */
  public static SbpViewModel newInstance(PaymentRepository paymentRepository,
      DispatchersProvider dispatchersProvider) {
    return new SbpViewModel(paymentRepository, dispatchersProvider);
  }
}
