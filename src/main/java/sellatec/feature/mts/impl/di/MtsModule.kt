package sellatec.feature.mts.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.mts.api.domain.MtsRepository
import sellatec.feature.mts.impl.data.MtsRepositoryImpl

/**
 * Binds MtsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MtsModule {
    @Binds
    @Singleton
    abstract fun bindMtsRepository(impl: MtsRepositoryImpl): MtsRepository
}
