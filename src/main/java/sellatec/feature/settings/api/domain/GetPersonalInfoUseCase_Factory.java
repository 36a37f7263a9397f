/*
 * Dagger factory that builds GetPersonalInfoUseCase around a settings repository. create stores
 * the provider, and each get reads it and constructs a new use case through newInstance.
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
public final class GetPersonalInfoUseCase_Factory implements Factory<GetPersonalInfoUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private GetPersonalInfoUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetPersonalInfoUseCase get() {
    // The repository is resolved at each call rather than when the factory is created, so an
    // unscoped provider gives each use case its own repository.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetPersonalInfoUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetPersonalInfoUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetPersonalInfoUseCase newInstance(SettingsRepository settingsRepository) {
    return new GetPersonalInfoUseCase(settingsRepository);
  }
}
