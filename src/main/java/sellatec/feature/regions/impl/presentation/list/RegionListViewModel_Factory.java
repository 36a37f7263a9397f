/*
 * Dagger factory for RegionListViewModel: create stores a repository provider and a dispatchers
 * provider, and each get resolves both and passes them to newInstance, which calls the view model
 * constructor.
 */
package sellatec.feature.regions.impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.regions.api.domain.RegionsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionListViewModel_Factory implements Factory<RegionListViewModel> {
  /**
   * Typed to the RegionsRepository interface, so the view model receives whichever implementation
   * is bound for it.
   */
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private RegionListViewModel_Factory(Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public RegionListViewModel get() {
    // Resolves both providers on every call, so each get builds a separate view model.
    return newInstance(regionsRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static RegionListViewModel_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new RegionListViewModel_Factory(regionsRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, with no provider lookups.
   */
  public static RegionListViewModel newInstance(RegionsRepository regionsRepository,
      DispatchersProvider dispatchersProvider) {
    return new RegionListViewModel(regionsRepository, dispatchersProvider);
  }
}
