/*
 * A Hilt module in the app-wide component. Dagger generates code from the abstract binding, so
 * this class itself is never instantiated.
 */
package sellatec.feature.stations.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.stations.api.domain.StationsFilterDataSource
import sellatec.feature.stations.impl.data.StationsFilterDataSourceImpl

/**
 * Binds StationsFilterDataSource to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StationsFilterModule {
    @Binds
    @Singleton
    abstract fun bindStationsFilterDataSource(impl: StationsFilterDataSourceImpl): StationsFilterDataSource
}
