/*
 * Builds RatingInViewModel for dependency injection from a rating repository provider and a
 * dispatchers provider. create wraps the providers in a factory, and get resolves both and passes
 * them to newInstance, which calls the constructor, so each get call yields a new view model.
 */
package sellatec.feature.rating.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.rating.api.domain.RatingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingInViewModel_Factory implements Factory<RatingInViewModel> {
  private final Provider<RatingRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Private, so factories come only from create.
   */
  private RatingInViewModel_Factory(Provider<RatingRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RatingInViewModel get() {
    // Both providers are read on every call, in constructor parameter order.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static RatingInViewModel_Factory create(Provider<RatingRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RatingInViewModel_Factory(repositoryProvider, dispatchersProvider);
  }

  public static RatingInViewModel newInstance(RatingRepository repository,
      DispatchersProvider dispatchers) {
    return new RatingInViewModel(repository, dispatchers);
  }
}
