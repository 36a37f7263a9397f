/*
 * Wires the card-disconnect repository interface into the app-wide Hilt graph, so callers depend
 * only on the api type while this impl package supplies the class.
 */
package sellatec.feature.disconnect.card.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.disconnect.card.api.domain.CardDisconnectRepository
import sellatec.feature.disconnect.card.impl.data.CardDisconnectRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
/**
 * Binds CardDisconnectRepository to its implementation, one instance for the whole app.
 */
abstract class CardDisconnectModule {
    @Binds
    @Singleton
    abstract fun bindCardDisconnectRepository(impl: CardDisconnectRepositoryImpl): CardDisconnectRepository
}
