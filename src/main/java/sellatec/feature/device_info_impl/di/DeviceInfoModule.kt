/*
 * Hilt wiring that gives DeviceInfoDataSourceImpl to anything in the app-wide graph that asks for
 * DeviceInfoDataSource.
 */
package sellatec.feature.device_info_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.device_info_api.domain.DeviceInfoDataSource
import sellatec.feature.device_info_impl.data.DeviceInfoDataSourceImpl

/**
 * Binds DeviceInfoDataSource to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DeviceInfoModule {
    @Binds
    @Singleton
    abstract fun bindDeviceInfoDataSource(impl: DeviceInfoDataSourceImpl): DeviceInfoDataSource
}
