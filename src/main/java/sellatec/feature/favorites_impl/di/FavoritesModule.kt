/*
 * Hilt module in the singleton component that binds the favorites interfaces to their
 * implementations, so one data source and one repository instance are shared app-wide.
 */
package sellatec.feature.favorites_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.favorites.domain.FavoritesDataSource
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.favorites_impl.data.FavoritesDataSourceImpl
import sellatec.feature.favorites_impl.data.FavoritesRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class FavoritesModule {
    /**
     * Binds lets Dagger supply FavoritesDataSourceImpl wherever FavoritesDataSource is injected.
     */
    @Binds
    @Singleton
    abstract fun bindFavoritesDataSource(impl: FavoritesDataSourceImpl): FavoritesDataSource

    @Binds
    @Singleton
    abstract fun bindFavoritesRepository(impl: FavoritesRepositoryImpl): FavoritesRepository
}
