package sellatec.feature.map_impl.impl.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.core.common.api.LocationDataSource
import sellatec.feature.map_impl.impl.data.LocationDataSourceImpl

/**
 * Provides the device location source; installed app-wide, where LocationDataSourceEntryPoint
 * reads it.
 */
@Module
@InstallIn(SingletonComponent::class)
class MapYandexModule {

    @Provides
    fun provideLocationDataSource(impl: LocationDataSourceImpl): LocationDataSource = impl
}
