/*
 * Creates AppealViewModel objects for Dagger/Hilt from HelpRepository, StationsRepository,
 * CountryToggleRepository, DispatchersProvider and SavedStateHandle. create stores one provider
 * per dependency. Each get asks all five providers for a value in constructor order and passes
 * them to newInstance, which calls the constructor. Nothing is cached here, so each get yields a
 * new view model.
 */
package sellatec.feature.help.impl.presentation;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.help.api.domain.HelpRepository;
import sellatec.feature.stations.api.domain.StationsRepository;

/**
 * Empty scope and qualifier metadata: the binding is unscoped, and none of the five dependencies
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppealViewModel_Factory implements Factory<AppealViewModel> {
  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<StationsRepository> stationsRepositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The SavedStateHandle is bound in the ViewModelComponent where BindsModule is installed, so it
   * belongs to this view model's own saved state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AppealViewModel_Factory(Provider<HelpRepository> helpRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.stationsRepositoryProvider = stationsRepositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AppealViewModel get() {
    // Provider calls follow the constructor order: help, stations, country toggle, dispatchers,
    // then the saved-state handle.
    return newInstance(helpRepositoryProvider.get(), stationsRepositoryProvider.get(), countryToggleRepositoryProvider.get(), dispatchersProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until a view model is built.
   */
  public static AppealViewModel_Factory create(Provider<HelpRepository> helpRepositoryProvider,
      Provider<StationsRepository> stationsRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AppealViewModel_Factory(helpRepositoryProvider, stationsRepositoryProvider, countryToggleRepositoryProvider, dispatchersProvider, savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model from values that already exist. get goes through it, so
   * a change to the AppealViewModel constructor must be mirrored here.
   */
  public static AppealViewModel newInstance(HelpRepository helpRepository,
      StationsRepository stationsRepository, CountryToggleRepository countryToggleRepository,
      DispatchersProvider dispatchers, SavedStateHandle savedStateHandle) {
    return new AppealViewModel(helpRepository, stationsRepository, countryToggleRepository, dispatchers, savedStateHandle);
  }
}
