/*
 * Wires the save-forest repository into Hilt's singleton graph, so consumers depend only on the
 * interface.
 */
package sellatec.feature.save_forest.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.save_forest.api.domain.SaveForestRepository
import sellatec.feature.save_forest.impl.data.SaveForestRepositoryImpl

/**
 * Binds SaveForestRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SaveForestModule {
    @Binds
    @Singleton
    abstract fun bindSaveForestRepository(impl: SaveForestRepositoryImpl): SaveForestRepository
}
