package sellatec.feature.regions.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.regions.api.domain.RegionsRepository
import sellatec.feature.regions.impl.data.RegionsRepositoryImpl

/**
 * Binds RegionsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RegionsModule {
    @Binds
    @Singleton
    abstract fun bindRegionsRepository(impl: RegionsRepositoryImpl): RegionsRepository
}
