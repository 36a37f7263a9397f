/*
 * Dagger factory that builds a SplashViewModel from an auth repository, a data store source, an
 * app events data source and a dispatchers provider. The component calls create with one Provider
 * for each. Every later get call resolves all four and passes them to newInstance, which invokes
 * the constructor in the same order.
 */
package ru.sellatec.b2c.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CheckInAuthRepository> authRepositoryProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, leaving create as the entry point. The providers are stored unresolved, so nothing is
   * fetched until get.
   */
  private SplashViewModel_Factory(Provider<CheckInAuthRepository> authRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are queried on every call, so each get returns a new SplashViewModel. The
    // argument order must match the constructor's.
    return newInstance(authRepositoryProvider.get(), dataStoreSourceProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CheckInAuthRepository> authRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new SplashViewModel_Factory(authRepositoryProvider, dataStoreSourceProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers already holding the four
   * objects.
   */
  public static SplashViewModel newInstance(CheckInAuthRepository authRepository,
      DataStoreSource dataStoreSource, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new SplashViewModel(authRepository, dataStoreSource, appEventsDataSource, dispatchersProvider);
  }
}
