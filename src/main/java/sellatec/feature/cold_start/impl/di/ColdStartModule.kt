/*
 * Registers a Hilt binding in the singleton component, so consumers of ColdStartRepository receive
 * ColdStartRepositoryImpl built through its injected constructor.
 */
package sellatec.feature.cold_start.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.cold_start.api.domain.ColdStartRepository
import sellatec.feature.cold_start.impl.data.ColdStartRepositoryImpl

/**
 * Binds ColdStartRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ColdStartModule {
    @Binds
    @Singleton
    abstract fun bindColdStartRepository(impl: ColdStartRepositoryImpl): ColdStartRepository
}
