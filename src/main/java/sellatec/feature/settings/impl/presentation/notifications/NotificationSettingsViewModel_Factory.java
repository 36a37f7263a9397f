/*
 * Builds NotificationSettingsViewModel instances for Dagger from four providers: a settings
 * repository, a notifications repository, an app-events data source and a dispatcher provider.
 * create stores the providers, and each get call pulls one value from every provider and hands
 * them to newInstance. newInstance calls the view model constructor in a fixed argument order, and
 * code that already holds the four dependencies can call it directly without any providers.
 */
package sellatec.feature.settings.impl.presentation.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.common.coroutines.DispatchersProvider;
import sellatec.feature.app_events.api.AppEventsDataSource;
import sellatec.feature.notifications.api.domain.NotificationsRepository;
import sellatec.feature.settings.api.domain.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Kept for the factory's whole lifetime; values are fetched only when get runs, never at
   * construction.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<AppEventsDataSource> appEventsDataSourceProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private NotificationSettingsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.appEventsDataSourceProvider = appEventsDataSourceProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Each call asks every provider again, in constructor order, so each get returns a new view
    // model; whether the dependencies are shared depends only on each provider's own scoping.
    return newInstance(settingsRepositoryProvider.get(), notificationsRepositoryProvider.get(), appEventsDataSourceProvider.get(), dispatchersProviderProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AppEventsDataSource> appEventsDataSourceProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    return new NotificationSettingsViewModel_Factory(settingsRepositoryProvider, notificationsRepositoryProvider, appEventsDataSourceProvider, dispatchersProviderProvider);
  }

  /**
   * The parameter order must match the view model constructor; all four types differ, so a swapped
   * pair would fail to compile rather than pass the wrong object.
   */
  public static NotificationSettingsViewModel newInstance(SettingsRepository settingsRepository,
      NotificationsRepository notificationsRepository, AppEventsDataSource appEventsDataSource,
      DispatchersProvider dispatchersProvider) {
    return new NotificationSettingsViewModel(settingsRepository, notificationsRepository, appEventsDataSource, dispatchersProvider);
  }
}
