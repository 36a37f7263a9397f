package sellatec.feature.fueling.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.fueling.api.domain.FuelingRepository
import sellatec.feature.fueling.impl.data.FuelingRepositoryImpl

/**
 * Binds FuelingRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FuelingModule {
    @Binds
    @Singleton
    abstract fun bindFuelingRepository(impl: FuelingRepositoryImpl): FuelingRepository
}
