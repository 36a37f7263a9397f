/*
 * Tells Hilt which implementation to supply wherever ChangePasswordCardRepository is injected,
 * such as in ChangePasswordViewModel.
 */
package sellatec.feature.change.password.card.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.change.password.card.api.domain.ChangePasswordCardRepository
import sellatec.feature.change.password.card.impl.data.ChangePasswordCardRepositoryImpl

/**
 * Binds ChangePasswordCardRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ChangePasswordCardModule {
    @Binds
    @Singleton
    abstract fun bindChangePasswordCardRepository(impl: ChangePasswordCardRepositoryImpl): ChangePasswordCardRepository
}
