/*
 * Declares a Hilt module for the application-wide component that contains no code of its own, only
 * an abstract binding whose implementation Dagger generates.
 */
package sellatec.feature.notifications.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.notifications.api.domain.NotificationsRepository
import sellatec.feature.notifications.impl.data.NotificationsRepositoryImpl

/**
 * Binds NotificationsRepository to its implementation, one instance for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class NotificationsModule {
    @Binds
    @Singleton
    abstract fun bindNotificationsRepository(impl: NotificationsRepositoryImpl): NotificationsRepository
}
