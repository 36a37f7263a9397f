/*
 * Hilt module in the application-wide component. Because the implementation has an @Inject
 * constructor, Hilt builds it with its data store dependency and supplies it wherever the
 * repository interface is injected.
 */
package sellatec.feature.social_networks.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.social_networks.api.domain.SocialNetworksRepository
import sellatec.feature.social_networks.impl.data.SocialNetworksRepositoryImpl

/**
 * Binds SocialNetworksRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SocialNetworksModule {
    @Binds
    @Singleton
    abstract fun bindSocialNetworksRepository(impl: SocialNetworksRepositoryImpl): SocialNetworksRepository
}
