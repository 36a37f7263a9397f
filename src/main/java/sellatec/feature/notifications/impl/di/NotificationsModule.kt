package sellatec.feature.notifications.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it is installed into the singleton component.
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class NotificationsModule
