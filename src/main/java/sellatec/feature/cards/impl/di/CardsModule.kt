package sellatec.feature.cards.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import sellatec.feature.cards.api.domain.CardRepository
import sellatec.feature.cards.impl.data.CardRepositoryImpl

/**
 * Installed in ViewModelComponent, so its bindings are available only to ViewModel injection.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class CardsModule {
    @Binds
    abstract fun bindCardRepository(impl: CardRepositoryImpl): CardRepository
}
