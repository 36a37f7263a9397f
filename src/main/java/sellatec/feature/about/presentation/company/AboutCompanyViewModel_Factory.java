/*
 * Dagger factory for AboutCompanyViewModel, which depends on a CountryToggleRepository and a
 * DispatchersProvider. create() keeps one provider for each dependency. get() resolves both and
 * passes them to newInstance, which calls the constructor, so each get() returns a new view model.
 */
package sellatec.feature.about.presentation.company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutCompanyViewModel_Factory implements Factory<AboutCompanyViewModel> {
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private AboutCompanyViewModel_Factory(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public AboutCompanyViewModel get() {
    // Resolves the repository first and then the dispatchers, matching the constructor's parameter
    // order; if either provider throws, nothing is built.
    return newInstance(countryToggleRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static AboutCompanyViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new AboutCompanyViewModel_Factory(countryToggleRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Bypasses the providers, so callers that hold both dependencies can construct the view model
   * directly.
   */
  public static AboutCompanyViewModel newInstance(CountryToggleRepository countryToggleRepository,
      DispatchersProvider dispatchersProvider) {
    return new AboutCompanyViewModel(countryToggleRepository, dispatchersProvider);
  }
}
