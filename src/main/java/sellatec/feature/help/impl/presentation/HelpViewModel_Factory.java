/*
 * Creates HelpViewModel objects for Dagger/Hilt from CountryToggleRepository, CardRepository,
 * AppEventsDataSource and DispatchersProvider. create stores one provider per dependency. Each get
 * pulls one value from each provider in that order and passes them to newInstance, which calls the
 * constructor. The factory holds only the providers, so every get returns a new view model.
 */
package sellatec.feature.help.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.cards.api.domain.CardRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

/**
 * Empty scope and qualifier metadata: the binding is unscoped, and no dependency has a qualifier,
 * SavedStateHandle included, which this view model does not take.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  /**
   * Provider of the DispatchersProvider dependency itself, passed last to the constructor.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private HelpViewModel_Factory(Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public HelpViewModel get() {
    // Pulls all four values on every call, in the order country toggle, card repository, app
    // events, dispatchers.
    return newInstance(countryToggleRepositoryProvider.get(), cardRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Only stores the four providers; values are fetched later, in get.
   */
  public static HelpViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new HelpViewModel_Factory(countryToggleRepositoryProvider, cardRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Static path that builds the view model from values that already exist. get relies on it, so
   * its parameter order must keep matching the HelpViewModel constructor.
   */
  public static HelpViewModel newInstance(CountryToggleRepository countryToggleRepository,
      CardRepository cardRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new HelpViewModel(countryToggleRepository, cardRepository, appEventsDataSource, dispatchersProvider);
  }
}
