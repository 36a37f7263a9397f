/*
 * Dagger factory for SaveForestRepositoryImpl: create stores a payment methods API provider and a
 * data store provider, and each get resolves both and passes them to newInstance, which calls the
 * repository constructor.
 */
package sellatec.feature.save_forest.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveForestRepositoryImpl_Factory implements Factory<SaveForestRepositoryImpl> {
  private final Provider<PaymentMethodsApiService> paymentMethodsApiProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * Private; instances come from create only.
   */
  private SaveForestRepositoryImpl_Factory(
      Provider<PaymentMethodsApiService> paymentMethodsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.paymentMethodsApiProvider = paymentMethodsApiProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public SaveForestRepositoryImpl get() {
    // Both providers are called on each get, so each call yields a new repository.
    return newInstance(paymentMethodsApiProvider.get(), dataStoreSourceProvider.get());
  }

  public static SaveForestRepositoryImpl_Factory create(
      Provider<PaymentMethodsApiService> paymentMethodsApiProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new SaveForestRepositoryImpl_Factory(paymentMethodsApiProvider, dataStoreSourceProvider);
  }

  /**
   * Builds the repository from resolved values without going through any provider.
   */
  public static SaveForestRepositoryImpl newInstance(PaymentMethodsApiService paymentMethodsApi,
      DataStoreSource dataStoreSource) {
    return new SaveForestRepositoryImpl(paymentMethodsApi, dataStoreSource);
  }
}
