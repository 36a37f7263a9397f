/*
 * Builds BottomNavigationViewModel for dependency injection. create() stores two providers. Each
 * get() asks both providers for a value, repository first, and passes the results to newInstance,
 * which calls the view-model constructor. Nothing is cached here, so every get() yields a new view
 * model.
 */
package ru.sellatec.b2c.navigation;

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
public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  /**
   * Held as providers rather than values, so no dependency is resolved until get() runs.
   */
  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private BottomNavigationViewModel_Factory(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    return newInstance(countryToggleRepositoryProvider.get(), dispatchersProviderProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new BottomNavigationViewModel_Factory(countryToggleRepositoryProvider, dispatchersProviderProvider);
  }

  /**
   * Static entry that takes ready values, for code that already holds both dependencies.
   */
  public static BottomNavigationViewModel newInstance(
      CountryToggleRepository countryToggleRepository, DispatchersProvider dispatchersProvider) {
    return new BottomNavigationViewModel(countryToggleRepository, dispatchersProvider);
  }
}
