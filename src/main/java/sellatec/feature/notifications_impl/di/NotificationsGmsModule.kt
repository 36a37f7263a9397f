/*
 * Hilt wiring, installed in the app-wide singleton component, so that code injecting the
 * NotificationPlatformDataSource interface receives the implementation class instead.
 */
package sellatec.feature.notifications_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.notifications.api.domain.NotificationPlatformDataSource
import sellatec.feature.notifications_impl.NotificationPlatformDataSourceImpl

/**
 * Binds NotificationPlatformDataSource to its implementation, one instance for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class NotificationsGmsModule {
    @Binds
    @Singleton
    abstract fun bindNotificationPlatformDataSource(impl: NotificationPlatformDataSourceImpl): NotificationPlatformDataSource
}
