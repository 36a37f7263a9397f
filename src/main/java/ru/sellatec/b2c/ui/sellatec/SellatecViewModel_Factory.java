/*
 * A Dagger factory for the view model in this package, built from seven dependencies: check-in
 * auth, QR, country toggle, data store, badge counters, app events and dispatchers. get asks each
 * stored provider for a value in constructor order and passes the results to newInstance, which
 * calls the constructor. The constructor is private, so create wraps the seven providers in a new
 * factory.
 */
package ru.sellatec.b2c.ui.sellatec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.badge_counters.api.domain.BadgeCountersRepository;
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.qr.api.domain.QrRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellatecViewModel_Factory implements Factory<SellatecViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get runs, once
   * per call.
   */
  private final Provider<CheckInAuthRepository> authRepositoryProvider;

  private final Provider<QrRepository> qrRepositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<BadgeCountersRepository> badgeCountersRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so instances come only from create.
   */
  private SellatecViewModel_Factory(Provider<CheckInAuthRepository> authRepositoryProvider,
      Provider<QrRepository> qrRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<BadgeCountersRepository> badgeCountersRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.qrRepositoryProvider = qrRepositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.badgeCountersRepositoryProvider = badgeCountersRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public SellatecViewModel get() {
    // Nothing is cached here: every call builds a new view model from whatever the providers
    // return at that moment.
    return newInstance(authRepositoryProvider.get(), qrRepositoryProvider.get(), countryToggleRepositoryProvider.get(), dataStoreSourceProvider.get(), badgeCountersRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * All seven provider types differ, so mixing up argument order fails to compile instead of
   * wiring the wrong dependency.
   */
  public static SellatecViewModel_Factory create(
      Provider<CheckInAuthRepository> authRepositoryProvider,
      Provider<QrRepository> qrRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<BadgeCountersRepository> badgeCountersRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    // Each call creates a new factory. Unlike the key-set factory, no shared instance is kept.
    return new SellatecViewModel_Factory(authRepositoryProvider, qrRepositoryProvider, countryToggleRepositoryProvider, dataStoreSourceProvider, badgeCountersRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Usable without providers when the dependencies are already resolved. It passes them straight
   * to the constructor with no checks, so a null argument reaches the view model unchanged.
   */
  public static SellatecViewModel newInstance(CheckInAuthRepository authRepository,
      QrRepository qrRepository, CountryToggleRepository countryToggleRepository,
      DataStoreSource dataStoreSource, BadgeCountersRepository badgeCountersRepository,
      AppEventsDataSource appEventsDataSource, DispatchersProvider dispatchersProvider) {
    return new SellatecViewModel(authRepository, qrRepository, countryToggleRepository, dataStoreSource, badgeCountersRepository, appEventsDataSource, dispatchersProvider);
  }
}
