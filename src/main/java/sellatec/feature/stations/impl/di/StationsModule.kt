/*
 * An internal Hilt module in the app-wide component. Dagger uses only the abstract binding, so no
 * instance of this class exists.
 */
package sellatec.feature.stations.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.stations.api.domain.StationsRepository
import sellatec.feature.stations.impl.data.StationsRepositoryImpl

/**
 * Binds StationsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class StationsModule {
    @Binds
    @Singleton
    abstract fun bindStationsRepository(impl: StationsRepositoryImpl): StationsRepository
}
