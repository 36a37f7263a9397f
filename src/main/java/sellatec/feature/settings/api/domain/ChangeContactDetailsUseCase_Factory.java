/*
 * Dagger factory that builds ChangeContactDetailsUseCase from a contact details repository and a
 * settings repository. get reads both providers at call time and passes them to newInstance, which
 * calls the constructor. create is the public way to obtain a factory.
 */
package sellatec.feature.settings.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeContactDetailsUseCase_Factory implements Factory<ChangeContactDetailsUseCase> {
  private final Provider<ContactDetailsRepository> contactDetailsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private ChangeContactDetailsUseCase_Factory(
      Provider<ContactDetailsRepository> contactDetailsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contactDetailsRepositoryProvider = contactDetailsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ChangeContactDetailsUseCase get() {
    // Each call fetches both repositories again from their providers and builds a new use case;
    // the order is contact details first, then settings, matching the constructor.
    return newInstance(contactDetailsRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static ChangeContactDetailsUseCase_Factory create(
      Provider<ContactDetailsRepository> contactDetailsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ChangeContactDetailsUseCase_Factory(contactDetailsRepositoryProvider, settingsRepositoryProvider);
  }

  public static ChangeContactDetailsUseCase newInstance(
      ContactDetailsRepository contactDetailsRepository, SettingsRepository settingsRepository) {
    return new ChangeContactDetailsUseCase(contactDetailsRepository, settingsRepository);
  }
}
