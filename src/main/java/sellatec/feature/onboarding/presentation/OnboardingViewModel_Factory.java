/*
 * Builds OnboardingViewModel from six providers: app events, the DataStore source, the regions
 * repository, dispatchers, the application scope and a media3 Player. create stores the providers.
 * get pulls one value from each, in constructor order, and hands them to newInstance, which calls
 * the constructor. The Player is whatever the graph binds for that type;
 * PlayerModule_ProvideVideoPlayerFactory is one such binding in this document.
 */
package sellatec.feature.onboarding.presentation;

import androidx.media3.common.Player;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.ApplicationCoroutineScope;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.regions.api.domain.RegionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatcherProviderProvider;

  private final Provider<ApplicationCoroutineScope> appScopeProvider;

  /**
   * Fetched again on every get, so whether each view model gets its own Player depends on the
   * scope of the Player binding.
   */
  private final Provider<Player> playerProvider;

  /**
   * The constructor is private, so create is the only way in, and its parameter order must match
   * get and newInstance.
   */
  private OnboardingViewModel_Factory(Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProviderProvider,
      Provider<ApplicationCoroutineScope> appScopeProvider, Provider<Player> playerProvider) {
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.appScopeProvider = appScopeProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A provider that throws aborts the build before the view model constructor runs.
    return newInstance(appEventsDataSourceProvider.get(), dataStoreSourceProvider.get(), regionsRepositoryProvider.get(), dispatcherProviderProvider.get(), appScopeProvider.get(), playerProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<DispatchersProvider> dispatcherProviderProvider,
      Provider<ApplicationCoroutineScope> appScopeProvider, Provider<Player> playerProvider) {
    return new OnboardingViewModel_Factory(appEventsDataSourceProvider, dataStoreSourceProvider, regionsRepositoryProvider, dispatcherProviderProvider, appScopeProvider, playerProvider);
  }

  /**
   * Static so the view model can be built from ready instances, for example in tests.
   */
  public static OnboardingViewModel newInstance(AppEventsDataSource appEventsDataSource,
      DataStoreSource dataStoreSource, RegionsRepository regionsRepository,
      DispatchersProvider dispatcherProvider, ApplicationCoroutineScope appScope, Player player) {
    return new OnboardingViewModel(appEventsDataSource, dataStoreSource, regionsRepository, dispatcherProvider, appScope, player);
  }
}
