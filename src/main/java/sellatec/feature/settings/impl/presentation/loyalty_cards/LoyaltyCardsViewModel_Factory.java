/*
 * Dagger Factory for LoyaltyCardsViewModel. It takes no runtime arguments and so implements
 * Factory directly. Each get call resolves the repository and dispatchers providers anew and
 * passes them to newInstance, which calls the constructor.
 */
package sellatec.feature.settings.impl.presentation.loyalty_cards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.cards.api.domain.CardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyCardsViewModel_Factory implements Factory<LoyaltyCardsViewModel> {
  private final Provider<CardRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private, so instances come only through create.
   */
  private LoyaltyCardsViewModel_Factory(Provider<CardRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoyaltyCardsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static LoyaltyCardsViewModel_Factory create(Provider<CardRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new LoyaltyCardsViewModel_Factory(repositoryProvider, dispatchersProvider);
  }

  /**
   * Argument order must match the constructor: repository, then dispatchers.
   */
  public static LoyaltyCardsViewModel newInstance(CardRepository repository,
      DispatchersProvider dispatchers) {
    return new LoyaltyCardsViewModel(repository, dispatchers);
  }
}
