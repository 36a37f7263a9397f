package sellatec.feature.notifications_impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings. Anything added here is installed in the singleton component and lives as
 * long as the application.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class NotificationsGmsModule {
}
