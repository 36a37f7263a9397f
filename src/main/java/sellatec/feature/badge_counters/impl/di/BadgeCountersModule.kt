/*
 * Binds BadgeCountersRepository to BadgeCountersRepositoryImpl in the singleton component, so
 * every injection shares one instance.
 */
package sellatec.feature.badge_counters.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.badge_counters.api.domain.BadgeCountersRepository
import sellatec.feature.badge_counters.impl.data.BadgeCountersRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BadgeCountersModule {
    @Binds
    @Singleton
    abstract fun bindBadgeCountersRepository(impl: BadgeCountersRepositoryImpl): BadgeCountersRepository
}
