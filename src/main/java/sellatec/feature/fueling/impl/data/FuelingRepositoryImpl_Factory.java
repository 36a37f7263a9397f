/*
 * Builds FuelingRepositoryImpl instances for Dagger from two providers: one for the
 * payment-methods API service and one for the dispatchers provider. create wraps the providers in
 * a factory. get resolves both providers and hands the values to newInstance, which calls the
 * repository constructor directly.
 */
package sellatec.feature.fueling.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelingRepositoryImpl_Factory implements Factory<FuelingRepositoryImpl> {
  private final Provider<PaymentMethodsApiService> paymentMethodsApiProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private FuelingRepositoryImpl_Factory(
      Provider<PaymentMethodsApiService> paymentMethodsApiProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.paymentMethodsApiProvider = paymentMethodsApiProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public FuelingRepositoryImpl get() {
    // Both providers are queried on every call, in the constructor's parameter order, and the
    // factory keeps no repository of its own.
    return newInstance(paymentMethodsApiProvider.get(), dispatchersProviderProvider.get());
  }

  public static FuelingRepositoryImpl_Factory create(
      Provider<PaymentMethodsApiService> paymentMethodsApiProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new FuelingRepositoryImpl_Factory(paymentMethodsApiProvider, dispatchersProviderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static FuelingRepositoryImpl newInstance(PaymentMethodsApiService paymentMethodsApi,
      DispatchersProvider dispatchersProvider) {
    return new FuelingRepositoryImpl(paymentMethodsApi, dispatchersProvider);
  }
}
