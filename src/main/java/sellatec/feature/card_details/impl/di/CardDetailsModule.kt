/*
 * Hilt module for the singleton component: every injection of CardDetailsRepository resolves to
 * CardDetailsRepositoryImpl, which Dagger must itself know how to build.
 */
package sellatec.feature.card_details.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.card_details.api.domain.CardDetailsRepository
import sellatec.feature.card_details.impl.data.CardDetailsRepositoryImpl

/**
 * Binds CardDetailsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CardDetailsModule {
    @Binds
    @Singleton
    abstract fun bindCardDetailsRepository(impl: CardDetailsRepositoryImpl): CardDetailsRepository
}
