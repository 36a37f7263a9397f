/*
 * Hilt module that supplies MainCardRepositoryImpl wherever MainCardRepository is injected across
 * the app-wide component.
 */
package sellatec.feature.main_card.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.main_card.api.domain.MainCardRepository
import sellatec.feature.main_card.impl.data.MainCardRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MainCardModule {
    @Binds
    @Singleton
    abstract fun bindMainCardRepository(impl: MainCardRepositoryImpl): MainCardRepository
}
