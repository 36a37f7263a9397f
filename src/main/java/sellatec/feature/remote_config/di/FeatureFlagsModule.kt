package sellatec.feature.remote_config.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; anything added here is installed app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FeatureFlagsModule {
}
