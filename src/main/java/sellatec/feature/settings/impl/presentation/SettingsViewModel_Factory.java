/*
 * Dagger factory that builds SettingsViewModel from six dependencies: two settings use cases, a
 * country toggle repository, an app events data source, a dispatchers provider and Android
 * Resources. create stores the providers, and they are read only inside get. get passes the six
 * values to newInstance in constructor order. The public static newInstance is the one place that
 * calls the view model constructor.
 */
package sellatec.feature.settings.impl.presentation;

import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.settings.api.domain.CheckAuthorizeUseCase;
import sellatec.feature.settings.api.domain.GetPersonalInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The two use case providers come first, matching the first two constructor parameters.
   */
  private final Provider<CheckAuthorizeUseCase> checkAuthorizeUseCaseProvider;

  private final Provider<GetPersonalInfoUseCase> getPersonalInfoUseCaseProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  /**
   * Android Resources are injected like any other dependency; which Resources object arrives
   * depends on the component that binds it.
   */
  private final Provider<Resources> resourcesProvider;

  private SettingsViewModel_Factory(Provider<CheckAuthorizeUseCase> checkAuthorizeUseCaseProvider,
      Provider<GetPersonalInfoUseCase> getPersonalInfoUseCaseProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Resources> resourcesProvider) {
    this.checkAuthorizeUseCaseProvider = checkAuthorizeUseCaseProvider;
    this.getPersonalInfoUseCaseProvider = getPersonalInfoUseCaseProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Nothing is cached here, so each call constructs a new view model from freshly read
    // providers; keeping one instance alive is left to the caller.
    return newInstance(checkAuthorizeUseCaseProvider.get(), getPersonalInfoUseCaseProvider.get(), countryToggleRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get(), resourcesProvider.get());
  }

  /**
   * Public way to obtain the factory, since the constructor is private; the providers are stored
   * without being read.
   */
  public static SettingsViewModel_Factory create(
      Provider<CheckAuthorizeUseCase> checkAuthorizeUseCaseProvider,
      Provider<GetPersonalInfoUseCase> getPersonalInfoUseCaseProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new SettingsViewModel_Factory(checkAuthorizeUseCaseProvider, getPersonalInfoUseCaseProvider, countryToggleRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider, resourcesProvider);
  }

  /**
   * Can be used without providers when all six values are already built; the argument order must
   * match the view model constructor.
   */
  public static SettingsViewModel newInstance(CheckAuthorizeUseCase checkAuthorizeUseCase,
      GetPersonalInfoUseCase getPersonalInfoUseCase,
      CountryToggleRepository countryToggleRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider, Resources resources) {
    return new SettingsViewModel(checkAuthorizeUseCase, getPersonalInfoUseCase, countryToggleRepository, appEventsDataSource, dispatchersProvider, resources);
  }
}
