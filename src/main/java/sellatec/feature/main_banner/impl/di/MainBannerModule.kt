/*
 * Hilt module exposing MainBannerRepositoryImpl as MainBannerRepository. @Reusable lets Dagger
 * reuse an instance but does not promise a single one, so the cached banner may not be shared by
 * every injection.
 */
package sellatec.feature.main_banner.impl.di

import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import sellatec.feature.main_banner.api.domain.MainBannerRepository
import sellatec.feature.main_banner.impl.data.MainBannerRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class MainBannerModule {
    @Binds
    @Reusable
    abstract fun bindMainBannerRepository(
        impl: MainBannerRepositoryImpl,
    ): MainBannerRepository
}
