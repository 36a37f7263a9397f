/*
 * Builds ChangeEmailViewModel objects for the dependency graph. The create method stores one
 * Provider for each constructor dependency. Each get() call pulls a value from all four Providers
 * and passes them to newInstance, which calls the constructor. newInstance can also be called
 * directly with dependencies that are already resolved, which skips the Providers. The order of
 * the Providers in the fields, create, get and newInstance follows the ViewModel constructor's
 * parameter order.
 */
package sellatec.feature.settings.impl.presentation.change_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.settings.api.domain.ContactDetailsRepository;
import sellatec.feature.settings.api.domain.SettingsRepository;

/**
 * Holds only the four Providers, which are set once when the factory is built and read only inside
 * get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<ContactDetailsRepository> contactDetailsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private ChangeEmailViewModel_Factory(
      Provider<ContactDetailsRepository> contactDetailsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.contactDetailsRepositoryProvider = contactDetailsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  /**
   * Asks every Provider for its value again on each call, so two get() calls give two separate
   * ViewModel objects; whether they share a repository or dispatcher depends on how that Provider
   * is bound.
   */
  @Override
  public ChangeEmailViewModel get() {
    return newInstance(contactDetailsRepositoryProvider.get(), settingsRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  /**
   * This is the only way to build the factory, because the constructor is private; it stores the
   * Providers without calling them, so no dependency is resolved until get runs.
   */
  public static ChangeEmailViewModel_Factory create(
      Provider<ContactDetailsRepository> contactDetailsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new ChangeEmailViewModel_Factory(contactDetailsRepositoryProvider, settingsRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  public static ChangeEmailViewModel newInstance(ContactDetailsRepository contactDetailsRepository,
      SettingsRepository settingsRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new ChangeEmailViewModel(contactDetailsRepository, settingsRepository, appEventsDataSource, dispatchersProvider);
  }
}
