/*
 * Dagger Hilt module installed in the application-wide component, so any injection site asking for
 * the repository interface receives FuelingProgressRepositoryImpl.
 */
package sellatec.feature.fueling_stepper.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.fueling_stepper.api.domain.FuelingProgressRepository
import sellatec.feature.fueling_stepper.impl.data.FuelingProgressRepositoryImpl

/**
 * Binds FuelingProgressRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FuelingProgressModule {
    @Binds
    @Singleton
    abstract fun bindFuelingProgressRepository(impl: FuelingProgressRepositoryImpl): FuelingProgressRepository
}
