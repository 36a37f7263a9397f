/*
 * Exposes the singleton dispatchers provider, application coroutine scope and notifications
 * repository to classes that obtain them through Hilt's EntryPoints lookup rather than through
 * constructor injection.
 */
package sellatec.feature.notifications.impl.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.core.common.coroutines.ApplicationCoroutineScope
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.notifications.api.domain.NotificationsRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NotificationRepositoryEntryPoint {
    fun dispatchersProvider(): DispatchersProvider
    fun applicationCoroutineScope(): ApplicationCoroutineScope
    fun notificationsRepository(): NotificationsRepository
}
