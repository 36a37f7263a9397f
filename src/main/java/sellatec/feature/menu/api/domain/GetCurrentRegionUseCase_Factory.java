/*
 * Dagger factory for GetCurrentRegionUseCase, whose single dependency is a RegionsRepository.
 * create keeps the provider. get fetches a repository on every call and passes it to newInstance,
 * which runs the constructor, so a new use case is built each time unless the provider caches.
 */
package sellatec.feature.menu.api.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.feature.regions.api.domain.RegionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentRegionUseCase_Factory implements Factory<GetCurrentRegionUseCase> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private GetCurrentRegionUseCase_Factory(Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  @Override
  public GetCurrentRegionUseCase get() {
    return newInstance(regionsRepositoryProvider.get());
  }

  public static GetCurrentRegionUseCase_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new GetCurrentRegionUseCase_Factory(regionsRepositoryProvider);
  }

  public static GetCurrentRegionUseCase newInstance(RegionsRepository regionsRepository) {
    return new GetCurrentRegionUseCase(regionsRepository);
  }
}
