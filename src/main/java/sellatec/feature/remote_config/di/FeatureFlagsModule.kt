package sellatec.feature.remote_config.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.remote_config.data.FeatureFlagsDataSourceImpl
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

/**
 * Installed app-wide: one flags source refreshes and serves the flags for every feature.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FeatureFlagsModule {
    @Binds
    @Singleton
    abstract fun bindFeatureFlagsDataSource(impl: FeatureFlagsDataSourceImpl): FeatureFlagsDataSource
}
