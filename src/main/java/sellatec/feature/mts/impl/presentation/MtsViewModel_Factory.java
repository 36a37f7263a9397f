/*
 * Dagger factory for MtsViewModel that keeps one provider for each constructor argument: the
 * repository, the dispatchers and the feature flags. get resolves all three on every call and
 * builds a new view model. create wraps providers into a factory, while newInstance is the static
 * path for values already at hand.
 */
package sellatec.feature.mts.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.mts.api.domain.MtsRepository;
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtsViewModel_Factory implements Factory<MtsViewModel> {
  private final Provider<MtsRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<FeatureFlagsDataSource> featureFlagsProvider;

  /**
   * Private, so instances come only from create.
   */
  private MtsViewModel_Factory(Provider<MtsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FeatureFlagsDataSource> featureFlagsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public MtsViewModel get() {
    // Values are taken in constructor order. The three types all differ, so a swapped argument
    // fails to compile rather than passing a wrong value.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get(), featureFlagsProvider.get());
  }

  public static MtsViewModel_Factory create(Provider<MtsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<FeatureFlagsDataSource> featureFlagsProvider) {
    return new MtsViewModel_Factory(repositoryProvider, dispatchersProvider, featureFlagsProvider);
  }

  public static MtsViewModel newInstance(MtsRepository repository, DispatchersProvider dispatchers,
      FeatureFlagsDataSource featureFlags) {
    return new MtsViewModel(repository, dispatchers, featureFlags);
  }
}
