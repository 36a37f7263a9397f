package sellatec.feature.app_events.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.impl.data.AppEventsDataSourceImpl

/**
 * Installed in the singleton component, so every feature shares the one event stream.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppEventsModule {
    @Binds
    @Singleton
    abstract fun bindAppEventsDataSource(impl: AppEventsDataSourceImpl): AppEventsDataSource
}
