/*
 * Builds MainCardViewModel from four dependencies held as providers: a MainCardRepository, a
 * CountryToggleRepository, an AppEventsDataSource and a DispatchersProvider. create stores them in
 * a new factory. Each get reads every provider again and passes the values to newInstance, so
 * every call yields a new view model, while the dependency objects are whatever the providers
 * return.
 */
package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.main_card.api.domain.MainCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainCardViewModel_Factory implements Factory<MainCardViewModel> {
  private final Provider<MainCardRepository> mainCardRepositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private; the only way to obtain a factory is create, which takes the providers in the same
   * order as this constructor.
   */
  private MainCardViewModel_Factory(Provider<MainCardRepository> mainCardRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.mainCardRepositoryProvider = mainCardRepositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public MainCardViewModel get() {
    // Providers are read in parameter order; an exception from any of them ends the call before
    // the view model is built.
    return newInstance(mainCardRepositoryProvider.get(), countryToggleRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static MainCardViewModel_Factory create(
      Provider<MainCardRepository> mainCardRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new MainCardViewModel_Factory(mainCardRepositoryProvider, countryToggleRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the view model from ready values with no provider lookups. The arguments go repository,
   * country toggle, app events, dispatchers.
   */
  public static MainCardViewModel newInstance(MainCardRepository mainCardRepository,
      CountryToggleRepository countryToggleRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new MainCardViewModel(mainCardRepository, countryToggleRepository, appEventsDataSource, dispatchersProvider);
  }
}
