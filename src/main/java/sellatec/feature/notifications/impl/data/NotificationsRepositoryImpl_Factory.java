/*
 * Builds NotificationsRepositoryImpl from four providers: the push and user API services, the
 * notification platform data source and the DataStore source. create stores the providers. Each
 * get call pulls one value from every provider, in the constructor's order, and forwards them to
 * newInstance, which calls the constructor. The factory keeps no instance of its own, so repeated
 * get calls return new repositories unless the graph wraps this factory in a scope.
 */
package sellatec.feature.notifications.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import sellatec.core.data_store.impl.data.DataStoreSource;
import sellatec.core.network.api.notifications.PushApiService;
import sellatec.core.network.api.user.UserApiService;
import sellatec.feature.notifications.api.domain.NotificationPlatformDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<PushApiService> pushApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<NotificationPlatformDataSource> notificationPlatformDataSourceProvider;

  private final Provider<DataStoreSource> dataStoreSourceProvider;

  /**
   * The constructor is private, so instances come only from create, whose parameter order matches
   * get and newInstance.
   */
  private NotificationsRepositoryImpl_Factory(Provider<PushApiService> pushApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<NotificationPlatformDataSource> notificationPlatformDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    this.pushApiServiceProvider = pushApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.notificationPlatformDataSourceProvider = notificationPlatformDataSourceProvider;
    this.dataStoreSourceProvider = dataStoreSourceProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Every provider is queried on every call, so a provider that throws stops construction before
    // the constructor runs.
    return newInstance(pushApiServiceProvider.get(), userApiServiceProvider.get(), notificationPlatformDataSourceProvider.get(), dataStoreSourceProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<PushApiService> pushApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<NotificationPlatformDataSource> notificationPlatformDataSourceProvider,
      Provider<DataStoreSource> dataStoreSourceProvider) {
    return new NotificationsRepositoryImpl_Factory(pushApiServiceProvider, userApiServiceProvider, notificationPlatformDataSourceProvider, dataStoreSourceProvider);
  }

  /**
   * Static entry for callers that already hold the four instances.
   */
  public static NotificationsRepositoryImpl newInstance(PushApiService pushApiService,
      UserApiService userApiService, NotificationPlatformDataSource notificationPlatformDataSource,
      DataStoreSource dataStoreSource) {
    return new NotificationsRepositoryImpl(pushApiService, userApiService, notificationPlatformDataSource, dataStoreSource);
  }
}
