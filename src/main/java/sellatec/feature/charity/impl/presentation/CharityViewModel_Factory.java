/*
 * Builds CharityViewModel instances for Dagger from a CharityRepository, a LinksRepository and a
 * DispatchersProvider provider. create wraps the three providers. get resolves them in constructor
 * order and passes the values to newInstance, which calls the view model constructor.
 */
package sellatec.feature.charity.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.links.api.domain.LinksRepository;
import sellatec.feature.charity.api.domain.CharityRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityViewModel_Factory implements Factory<CharityViewModel> {
  private final Provider<CharityRepository> repositoryProvider;

  private final Provider<LinksRepository> linksRepositoryProvider;

  /**
   * Supplies the DispatchersProvider given to the view model; this factory only passes it on.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private CharityViewModel_Factory(Provider<CharityRepository> repositoryProvider,
      Provider<LinksRepository> linksRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.linksRepositoryProvider = linksRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CharityViewModel get() {
    // Each call resolves all three providers again and returns a new view model; nothing is cached
    // here.
    return newInstance(repositoryProvider.get(), linksRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static CharityViewModel_Factory create(Provider<CharityRepository> repositoryProvider,
      Provider<LinksRepository> linksRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CharityViewModel_Factory(repositoryProvider, linksRepositoryProvider, dispatchersProvider);
  }

  /**
   * Static, so code holding the three values can build the view model without a factory.
   */
  public static CharityViewModel newInstance(CharityRepository repository,
      LinksRepository linksRepository, DispatchersProvider dispatchers) {
    return new CharityViewModel(repository, linksRepository, dispatchers);
  }
}
