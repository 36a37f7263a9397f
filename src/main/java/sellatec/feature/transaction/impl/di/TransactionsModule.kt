/*
 * Hilt module in the singleton component that makes TransactionsRepository injectable anywhere in
 * the app by aliasing the interface to TransactionsRepositoryImpl instead of constructing it here.
 */
package sellatec.feature.transaction.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.transaction.api.domain.TransactionsRepository
import sellatec.feature.transaction.impl.data.TransactionsRepositoryImpl

/**
 * Binds TransactionsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class TransactionsModule {
    @Binds
    @Singleton
    abstract fun bindTransactionsRepository(impl: TransactionsRepositoryImpl): TransactionsRepository
}
