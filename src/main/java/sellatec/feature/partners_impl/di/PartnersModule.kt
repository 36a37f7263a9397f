package sellatec.feature.partners_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.partners.domain.PartnersRepository
import sellatec.feature.partners_impl.data.PartnersRepositoryImpl

/**
 * Binds PartnersRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PartnersModule {
    @Binds
    @Singleton
    abstract fun bindPartnersRepository(impl: PartnersRepositoryImpl): PartnersRepository
}
