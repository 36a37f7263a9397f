/*
 * Dagger factory for CheckAuthorizeUseCase, whose only dependency is a card repository. create
 * wraps a provider of that repository, and each get reads the provider and builds a new use case
 * through newInstance.
 */
package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.cards.api.domain.CardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAuthorizeUseCase_Factory implements Factory<CheckAuthorizeUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private CheckAuthorizeUseCase_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public CheckAuthorizeUseCase get() {
    // Nothing is cached: each call makes a new use case, which shares the card repository only if
    // its provider does.
    return newInstance(cardRepositoryProvider.get());
  }

  public static CheckAuthorizeUseCase_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new CheckAuthorizeUseCase_Factory(cardRepositoryProvider);
  }

  public static CheckAuthorizeUseCase newInstance(CardRepository cardRepository) {
    return new CheckAuthorizeUseCase(cardRepository);
  }
}
