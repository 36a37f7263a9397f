/*
 * Hilt module that supplies LinksRepositoryImpl wherever LinksRepository is injected.
 */
package sellatec.core.links.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.core.links.api.domain.LinksRepository
import sellatec.core.links.impl.data.LinksRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class LinksModule {
    /**
     * Singleton scope makes the whole app share one repository, and Dagger must be able to
     * construct LinksRepositoryImpl for this binding to work.
     */
    @Binds
    @Singleton
    abstract fun bindLinksRepository(impl: LinksRepositoryImpl): LinksRepository
}
