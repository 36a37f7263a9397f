/*
 * Dagger factory that builds PaymentRepositoryImpl from five providers: the payments-order API
 * service, the data store source, an Android Context, the dispatchers provider and an application
 * coroutine scope. The QualifierMetadata entry records that the Context comes from the
 * ApplicationContext qualifier. get takes one value from each provider on every call and hands
 * them to newInstance, which calls the constructor directly. Nothing is cached here, so any
 * single-instance behavior has to come from the scope where the factory is bound.
 */
package sellatec.feature.payment.impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.payments_order.PaymentsOrderApiService;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentsOrderApiService> apiServiceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  private PaymentRepositoryImpl_Factory(Provider<PaymentsOrderApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Argument order follows the constructor: API service, data store, context, dispatchers,
    // scope. Keep it in step with create and newInstance whenever the constructor changes.
    return newInstance(apiServiceProvider.get(), dataStoreSourceProvider.get(), contextProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentsOrderApiService> apiServiceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider, Provider<Context> contextProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new PaymentRepositoryImpl_Factory(apiServiceProvider, dataStoreSourceProvider, contextProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentsOrderApiService apiService,
      DataStoreSource dataStoreSource, Context context, DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope applicationCoroutineScope) {
    // Static path that bypasses the providers. No qualifier applies here, so any Context passed in
    // is used as given.
    return new PaymentRepositoryImpl(apiService, dataStoreSource, context, dispatchersProvider, applicationCoroutineScope);
  }
}
