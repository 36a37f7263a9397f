/*
 * Builds ChangePhoneNumberViewModel objects from five Providers, which cover contact details,
 * settings, country toggle, app events and dispatchers. create stores the Providers. Each get()
 * call resolves all five and passes them to newInstance, which calls the constructor. newInstance
 * also lets the ViewModel be built directly from dependencies that are already resolved. The
 * Provider order in the fields, create, get and newInstance matches the constructor parameter
 * order.
 */
package sellatec.feature.settings.impl.presentation.change_phone_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository;
import sellatec.feature.settings.api.domain.ContactDetailsRepository;
import sellatec.feature.settings.api.domain.SettingsRepository;

/**
 * Keeps only the five Providers, set once in the private constructor; none of them is called until
 * get runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneNumberViewModel_Factory implements Factory<ChangePhoneNumberViewModel> {
  private final Provider<ContactDetailsRepository> contactDetailsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CountryToggleRepository> countryToggleRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private ChangePhoneNumberViewModel_Factory(
      Provider<ContactDetailsRepository> contactDetailsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.contactDetailsRepositoryProvider = contactDetailsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.countryToggleRepositoryProvider = countryToggleRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Calls every Provider on each invocation, in constructor order, and hands the results to
   * newInstance. Each call therefore returns a separate ViewModel, while whether the repositories
   * or dispatchers are shared depends on their own bindings.
   */
  @Override
  public ChangePhoneNumberViewModel get() {
    return newInstance(contactDetailsRepositoryProvider.get(), settingsRepositoryProvider.get(), countryToggleRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private; it stores the Providers without
   * calling them, so building the factory resolves nothing.
   */
  public static ChangePhoneNumberViewModel_Factory create(
      Provider<ContactDetailsRepository> contactDetailsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CountryToggleRepository> countryToggleRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new ChangePhoneNumberViewModel_Factory(contactDetailsRepositoryProvider, settingsRepositoryProvider, countryToggleRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * Builds the ViewModel straight from resolved dependencies without any Provider; get goes
   * through this method too, so both paths build the ViewModel the same way.
   */
  public static ChangePhoneNumberViewModel newInstance(
      ContactDetailsRepository contactDetailsRepository, SettingsRepository settingsRepository,
      CountryToggleRepository countryToggleRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new ChangePhoneNumberViewModel(contactDetailsRepository, settingsRepository, countryToggleRepository, appEventsDataSource, dispatchersProvider);
  }
}
