/*
 * Hilt entry point on the singleton component that exposes FeatureFlagsDataSource where
 * constructor injection is unavailable.
 */
package sellatec.feature.remote_config.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.feature.remote_config_api.domain.FeatureFlagsDataSource

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FeatureFlagsEntryPoint {

    fun featureFlagsDataSource(): FeatureFlagsDataSource
}
