/*
 * Dagger factory that constructs CoffeeSnippetRepositoryImpl from a coupons API service, a
 * PromoRepository, a DataStoreSource, a feature-flags source, a DispatchersProvider and an
 * application coroutine scope. create captures the six providers, and get resolves them in order
 * on each call and hands them to newInstance, which invokes the repository constructor. The
 * coupons API parameter of newInstance is marked nullable, so a null service from its provider is
 * forwarded rather than rejected here.
 */
package sellatec.feature.coffee_snippet.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import org.jetbrains.annotations.Nullable;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.coupons.CouponsApiService;
import sellatec.feature.promo.domain.PromoRepository;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoffeeSnippetRepositoryImpl_Factory implements Factory<CoffeeSnippetRepositoryImpl> {
  /**
   * Its value may be null; get and newInstance pass it on without checking.
   */
  private final Provider<CouponsApiService> couponsApiProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private, so the factory is obtained only through create.
   */
  private CoffeeSnippetRepositoryImpl_Factory(Provider<CouponsApiService> couponsApiProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.couponsApiProvider = couponsApiProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.featureFlagsSourceProvider = featureFlagsSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public CoffeeSnippetRepositoryImpl get() {
    // Every call resolves all six providers anew and yields a fresh repository; the argument order
    // mirrors the constructor, with the coupons API first and the coroutine scope last.
    return newInstance(couponsApiProvider.get(), promoRepositoryProvider.get(), dataStoreSourceProvider.get(), featureFlagsSourceProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static CoffeeSnippetRepositoryImpl_Factory create(
      Provider<CouponsApiService> couponsApiProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<FeatureFlagsDataSource> featureFlagsSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new CoffeeSnippetRepositoryImpl_Factory(couponsApiProvider, promoRepositoryProvider, dataStoreSourceProvider, featureFlagsSourceProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Lets callers build the repository from already-resolved values, skipping the providers; this
   * is also the single place in this class that calls the constructor.
   */
  public static CoffeeSnippetRepositoryImpl newInstance(@Nullable CouponsApiService couponsApi,
      PromoRepository promoRepository, DataStoreSource dataStoreSource,
      FeatureFlagsDataSource featureFlagsSource, DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope applicationCoroutineScope) {
    return new CoffeeSnippetRepositoryImpl(couponsApi, promoRepository, dataStoreSource, featureFlagsSource, dispatchersProvider, applicationCoroutineScope);
  }
}
