/*
 * Builds SelectLoyaltyCardViewModel instances from a card-repository provider and a dispatcher
 * provider. create stores the providers, and get takes one value from each on every call and
 * passes them to newInstance, which calls the constructor.
 */
package sellatec.feature.cards.impl.presentation.select;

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
public final class SelectLoyaltyCardViewModel_Factory implements Factory<SelectLoyaltyCardViewModel> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private SelectLoyaltyCardViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Each call returns a new view model. Whether its dependencies are shared between calls depends
   * on how the providers are scoped.
   */
  @Override
  public SelectLoyaltyCardViewModel get() {
    return newInstance(cardRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static SelectLoyaltyCardViewModel_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new SelectLoyaltyCardViewModel_Factory(cardRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * The arguments follow the constructor's order, repository first, so callers that hold ready
   * dependencies can skip the providers.
   */
  public static SelectLoyaltyCardViewModel newInstance(CardRepository cardRepository,
      DispatchersProvider dispatchersProvider) {
    return new SelectLoyaltyCardViewModel(cardRepository, dispatchersProvider);
  }
}
