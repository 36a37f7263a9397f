/*
 * Hilt module in the singleton component, so any request for the repository interface is served by
 * AccountDeletionRepositoryImpl; @Binds needs no body because Dagger only maps one type onto the
 * other.
 */
package sellatec.feature.account_deletion.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.account_deletion.api.domain.AccountDeletionRepository
import sellatec.feature.account_deletion.impl.data.AccountDeletionRepositoryImpl

/**
 * Binds AccountDeletionRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountDeletionModule {
    @Binds
    @Singleton
    abstract fun bindAccountDeletionRepository(impl: AccountDeletionRepositoryImpl): AccountDeletionRepository
}
