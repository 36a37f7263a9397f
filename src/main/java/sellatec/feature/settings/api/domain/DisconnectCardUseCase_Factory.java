/*
 * Dagger factory that makes DisconnectCardUseCase from a card disconnect repository. The provider
 * is not read until get, which passes its current value to newInstance, the single place that
 * calls the use case constructor. create builds the factory because the constructor is private.
 */
package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisconnectCardUseCase_Factory implements Factory<DisconnectCardUseCase> {
  private final Provider<CardDisconnectRepository> cardDisconnectRepositoryProvider;

  private DisconnectCardUseCase_Factory(
      Provider<CardDisconnectRepository> cardDisconnectRepositoryProvider) {
    this.cardDisconnectRepositoryProvider = cardDisconnectRepositoryProvider;
  }

  @Override
  public DisconnectCardUseCase get() {
    // Every call returns a new use case; whether the repository is reused is decided by the
    // provider passed to create.
    return newInstance(cardDisconnectRepositoryProvider.get());
  }

  public static DisconnectCardUseCase_Factory create(
      Provider<CardDisconnectRepository> cardDisconnectRepositoryProvider) {
    return new DisconnectCardUseCase_Factory(cardDisconnectRepositoryProvider);
  }

  public static DisconnectCardUseCase newInstance(
      CardDisconnectRepository cardDisconnectRepository) {
    return new DisconnectCardUseCase(cardDisconnectRepository);
  }
}
