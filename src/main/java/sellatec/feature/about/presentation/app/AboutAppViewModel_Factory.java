/*
 * Dagger factory for AboutAppViewModel, which needs a CountryToggleRepository, a LinksRepository
 * and a DispatchersProvider. create() stores one provider per dependency. get() resolves all three
 * and hands them to newInstance, which calls the view model constructor. Every get() builds a new
 * view model, while whether the dependencies are shared depends on how their providers are bound.
 */
package sellatec.feature.about.presentation.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.core.links.api.domain.LinksRepository;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutAppViewModel_Factory implements Factory<AboutAppViewModel> {
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<LinksRepository> linksProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private AboutAppViewModel_Factory(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.linksProvider = linksProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AboutAppViewModel get() {
    // Resolves the providers in constructor order: country toggle repository, links, dispatchers.
    // If any provider throws, the view model is never constructed.
    return newInstance(countryToggleRepositoryProvider.get(), linksProvider.get(), dispatchersProviderProvider.get());
  }

  public static AboutAppViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<LinksRepository> linksProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new AboutAppViewModel_Factory(countryToggleRepositoryProvider, linksProvider, dispatchersProviderProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static AboutAppViewModel newInstance(CountryToggleRepository countryToggleRepository,
      LinksRepository links, DispatchersProvider dispatchersProvider) {
    return new AboutAppViewModel(countryToggleRepository, links, dispatchersProvider);
  }
}
