package sellatec.feature.user.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.user.api.domain.UserDataSource
import sellatec.feature.user.impl.data.UserDataSourceImpl

/**
 * Binds UserDataSource to its implementation, one instance for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class UserModule {
    @Binds
    @Singleton
    abstract fun bindUserDataSource(impl: UserDataSourceImpl): UserDataSource
}
