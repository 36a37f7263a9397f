/*
 * Dagger factory for MenuViewModel, built from a CountryToggleRepository, two menu use cases for
 * the current region and badge counters, and an AppEventsDataSource. create keeps one provider per
 * dependency. Each get draws one value from each provider and passes them to newInstance, which
 * calls the constructor. No instance is kept here, so every get builds a new view model. Whether
 * the dependencies are shared is decided by how their providers were bound.
 */
package sellatec.feature.menu.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.menu.api.domain.GetBadgeCountersUseCase;
import sellatec.feature.menu.api.domain.GetCurrentRegionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<GetCurrentRegionUseCase> getCurrentRegionUseCaseProvider;

  private final Provider<GetBadgeCountersUseCase> getBadgeCountersUseCaseProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private MenuViewModel_Factory(Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<GetCurrentRegionUseCase> getCurrentRegionUseCaseProvider,
      Provider<GetBadgeCountersUseCase> getBadgeCountersUseCaseProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.getCurrentRegionUseCaseProvider = getCurrentRegionUseCaseProvider;
    this.getBadgeCountersUseCaseProvider = getBadgeCountersUseCaseProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
  }

  @Override
  public MenuViewModel get() {
    // The region use case comes before the badge counters, matching the constructor. All four
    // types differ, so a swap would fail to compile rather than pass the wrong object.
    return newInstance(countryToggleRepositoryProvider.get(), getCurrentRegionUseCaseProvider.get(), getBadgeCountersUseCaseProvider.get(), appEventsDataSourceProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<GetCurrentRegionUseCase> getCurrentRegionUseCaseProvider,
      Provider<GetBadgeCountersUseCase> getBadgeCountersUseCaseProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider) {
    return new MenuViewModel_Factory(countryToggleRepositoryProvider, getCurrentRegionUseCaseProvider, getBadgeCountersUseCaseProvider, appEventsDataSourceProvider);
  }

  /**
   * Direct construction path that skips providers, for when all four dependencies are already at
   * hand, in this order.
   */
  public static MenuViewModel newInstance(CountryToggleRepository countryToggleRepository,
      GetCurrentRegionUseCase getCurrentRegionUseCase,
      GetBadgeCountersUseCase getBadgeCountersUseCase, AppEventsDataSource appEventsDataSource) {
    return new MenuViewModel(countryToggleRepository, getCurrentRegionUseCase, getBadgeCountersUseCase, appEventsDataSource);
  }
}
