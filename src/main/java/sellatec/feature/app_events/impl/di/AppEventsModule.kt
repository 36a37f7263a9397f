package sellatec.feature.app_events.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty; installed in the singleton component but declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppEventsModule {
}
