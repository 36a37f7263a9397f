/*
 * Binds AnalyticsEventsSourceImpl as the AnalyticsEventsSource in Hilt's singleton component, so
 * every injection of the interface gets the same scoped implementation.
 */
package sellatec.feature.analytics.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.analytics.api.domain.AnalyticsEventsSource
import sellatec.feature.analytics.impl.data.AnalyticsEventsSourceImpl

@InstallIn(SingletonComponent::class)
@Module
abstract class AnalyticsEventsModule {
    @Binds
    @Singleton
    abstract fun bindAnalyticsEventsSource(impl: AnalyticsEventsSourceImpl): AnalyticsEventsSource
}
