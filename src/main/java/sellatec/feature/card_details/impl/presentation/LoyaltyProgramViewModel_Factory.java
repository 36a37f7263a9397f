/*
 * Builds LoyaltyProgramViewModel from two providers, the card details repository and the
 * dispatchers. create stores them, and each get call reads both providers and passes the values to
 * newInstance, which calls the constructor. Nothing is cached, so each get call produces a new
 * view model.
 */
package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.card_details.api.domain.CardDetailsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyProgramViewModel_Factory implements Factory<LoyaltyProgramViewModel> {
  private final Provider<CardDetailsRepository> cardDetailsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private LoyaltyProgramViewModel_Factory(
      Provider<CardDetailsRepository> cardDetailsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cardDetailsRepositoryProvider = cardDetailsRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public LoyaltyProgramViewModel get() {
    // The repository provider is read first; if it throws, the dispatchers provider is never
    // asked.
    return newInstance(cardDetailsRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static LoyaltyProgramViewModel_Factory create(
      Provider<CardDetailsRepository> cardDetailsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new LoyaltyProgramViewModel_Factory(cardDetailsRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Builds from values already in hand, with the repository first as in the constructor.
   */
  public static LoyaltyProgramViewModel newInstance(CardDetailsRepository cardDetailsRepository,
      DispatchersProvider dispatchersProvider) {
    return new LoyaltyProgramViewModel(cardDetailsRepository, dispatchersProvider);
  }
}
