package sellatec.feature.cards.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.impl.data.CardRepositoryImpl

/**
 * Installed in SingletonComponent: the widget, the use cases and the view models all read cards.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CardsModule {
    @Binds
    abstract fun bindCardRepository(impl: CardRepositoryImpl): CardRepository
}
