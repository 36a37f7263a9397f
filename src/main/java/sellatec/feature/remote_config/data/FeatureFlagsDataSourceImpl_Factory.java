/*
 * Dagger factory that builds a FeatureFlagsDataSourceImpl from eight dependency providers. These
 * include the application context, a cipher transform, app events, the country toggle repository,
 * the feature API service and the application coroutine scope. create only stores the providers;
 * each get resolves all eight in constructor order and passes them to newInstance, which calls the
 * data source constructor directly. The factory holds no instance, so whether get returns a shared
 * object depends on how Dagger wraps it.
 */
package sellatec.feature.remote_config.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.CipherTransform;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.feature.FeatureApiService;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

/**
 * Records that one injected dependency carries the application context qualifier, which the
 * context provider must satisfy.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FeatureFlagsDataSourceImpl_Factory implements Factory<FeatureFlagsDataSourceImpl> {
  /**
   * Must supply the application-level context, matching the qualifier recorded on the class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<CipherTransform> cipherTransformProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<FeatureApiService> featureApiServiceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private; obtain instances through create.
   */
  private FeatureFlagsDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CipherTransform> cipherTransformProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<FeatureApiService> featureApiServiceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.cipherTransformProvider = cipherTransformProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.featureApiServiceProvider = featureApiServiceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public FeatureFlagsDataSourceImpl get() {
    // Every provider is invoked on each call, in the order of the constructor's parameters; a
    // failure in any provider stops construction.
    return newInstance(contextProvider.get(), dataStoreSourceProvider.get(), cipherTransformProvider.get(), appEventsDataSourceProvider.get(), countryToggleRepositoryProvider.get(), featureApiServiceProvider.get(), dispatchersProviderProvider.get(), applicationCoroutineScopeProvider.get());
  }

  /**
   * Stores the eight providers without resolving any of them, so creating the dependencies waits
   * until get.
   */
  public static FeatureFlagsDataSourceImpl_Factory create(Provider<Context> contextProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<CipherTransform> cipherTransformProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<FeatureApiService> featureApiServiceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<ApplicationCoroutineScope> applicationCoroutineScopeProvider) {
    return new FeatureFlagsDataSourceImpl_Factory(contextProvider, dataStoreSourceProvider, cipherTransformProvider, appEventsDataSourceProvider, countryToggleRepositoryProvider, featureApiServiceProvider, dispatchersProviderProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight values; nothing is resolved
   * or cached here.
   */
  public static FeatureFlagsDataSourceImpl newInstance(Context context,
      DataStoreSource dataStoreSource, CipherTransform cipherTransform,
      AppEventsDataSource appEventsDataSource, CountryToggleRepository countryToggleRepository,
      FeatureApiService featureApiService, DispatchersProvider dispatchersProvider,
      ApplicationCoroutineScope applicationCoroutineScope) {
    return new FeatureFlagsDataSourceImpl(context, dataStoreSource, cipherTransform, appEventsDataSource, countryToggleRepository, featureApiService, dispatchersProvider, applicationCoroutineScope);
  }
}
