/*
 * Builds CardDetailsViewModel from four providers: the card details repository, the country toggle
 * repository, the app events data source and the dispatchers. create stores them. Each get call
 * reads one value from every provider and hands them to newInstance, which calls the view model
 * constructor in that same order. Nothing is cached, so each get call yields a new view model.
 */
package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.card_details.api.domain.CardDetailsRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDetailsViewModel_Factory implements Factory<CardDetailsViewModel> {
  private final Provider<CardDetailsRepository> cardDetailsRepositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so create is the only way to make this factory; its parameters follow the field
   * order.
   */
  private CardDetailsViewModel_Factory(
      Provider<CardDetailsRepository> cardDetailsRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cardDetailsRepositoryProvider = cardDetailsRepositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public CardDetailsViewModel get() {
    // If a provider throws, the later providers are not read and no view model is made.
    return newInstance(cardDetailsRepositoryProvider.get(), countryToggleRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static CardDetailsViewModel_Factory create(
      Provider<CardDetailsRepository> cardDetailsRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new CardDetailsViewModel_Factory(cardDetailsRepositoryProvider, countryToggleRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds from values already in hand with no providers involved; the argument order must match
   * the constructor's.
   */
  public static CardDetailsViewModel newInstance(CardDetailsRepository cardDetailsRepository,
      CountryToggleRepository countryToggleRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new CardDetailsViewModel(cardDetailsRepository, countryToggleRepository, appEventsDataSource, dispatchersProvider);
  }
}
