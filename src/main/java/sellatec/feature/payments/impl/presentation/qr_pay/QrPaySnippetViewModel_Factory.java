/*
 * Builds QrPaySnippetViewModel for Dagger from a PaymentMethodsRepository and a
 * DispatchersProvider. create stores a provider for each, and get resolves both and passes them to
 * newInstance, which calls the view model's constructor.
 */
package sellatec.feature.payments.impl.presentation.qr_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.payments.api.domain.PaymentMethodsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrPaySnippetViewModel_Factory implements Factory<QrPaySnippetViewModel> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private QrPaySnippetViewModel_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public QrPaySnippetViewModel get() {
    // Both providers are resolved again on every get, so each view model receives whatever
    // instances they return at that time.
    return newInstance(paymentMethodsRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static QrPaySnippetViewModel_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    // The only way to obtain the factory, because the constructor is private.
    return new QrPaySnippetViewModel_Factory(paymentMethodsRepositoryProvider, dispatchersProviderProvider);
  }

  public static QrPaySnippetViewModel newInstance(PaymentMethodsRepository paymentMethodsRepository,
      DispatchersProvider dispatchersProvider) {
    // Usable without a factory when both dependencies are already at hand; get delegates here so
    // construction happens in one place.
    return new QrPaySnippetViewModel(paymentMethodsRepository, dispatchersProvider);
  }
}
