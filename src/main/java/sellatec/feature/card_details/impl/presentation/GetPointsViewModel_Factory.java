/*
 * Builds GetPointsViewModel from four providers: the card details repository, the social networks
 * repository, the country toggle repository and the dispatchers. create stores them. Each get call
 * reads one value from every provider in that order and passes them to newInstance, which calls
 * the view model constructor. No instance is kept, so every get call produces a new view model.
 */
package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.card_details.api.domain.CardDetailsRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.social_networks.api.domain.SocialNetworksRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPointsViewModel_Factory implements Factory<GetPointsViewModel> {
  private final Provider<CardDetailsRepository> cardDetailsRepositoryProvider;

  private final Provider<SocialNetworksRepository> socialNetworksRepositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Private, so a factory can only come from create, whose parameters follow this same order.
   */
  private GetPointsViewModel_Factory(Provider<CardDetailsRepository> cardDetailsRepositoryProvider,
      Provider<SocialNetworksRepository> socialNetworksRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cardDetailsRepositoryProvider = cardDetailsRepositoryProvider;
    this.socialNetworksRepositoryProvider = socialNetworksRepositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public GetPointsViewModel get() {
    // Providers are read in field order; if one throws, the rest are skipped and no view model is
    // built.
    return newInstance(cardDetailsRepositoryProvider.get(), socialNetworksRepositoryProvider.get(), countryToggleRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static GetPointsViewModel_Factory create(
      Provider<CardDetailsRepository> cardDetailsRepositoryProvider,
      Provider<SocialNetworksRepository> socialNetworksRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new GetPointsViewModel_Factory(cardDetailsRepositoryProvider, socialNetworksRepositoryProvider, countryToggleRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Builds from values already in hand, bypassing the providers; the four arguments must keep the
   * constructor's order.
   */
  public static GetPointsViewModel newInstance(CardDetailsRepository cardDetailsRepository,
      SocialNetworksRepository socialNetworksRepository,
      CountryToggleRepository countryToggleRepository, DispatchersProvider dispatchersProvider) {
    return new GetPointsViewModel(cardDetailsRepository, socialNetworksRepository, countryToggleRepository, dispatchersProvider);
  }
}
