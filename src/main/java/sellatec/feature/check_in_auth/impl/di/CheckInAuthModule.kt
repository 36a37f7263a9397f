/*
 * Lets any class in the app graph inject CheckInAuthRepository without knowing its implementation
 * class.
 */
package sellatec.feature.check_in_auth.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.check_in_auth.api.domain.CheckInAuthRepository
import sellatec.feature.check_in_auth.impl.data.CheckInAuthRepositoryImpl

/**
 * Binds CheckInAuthRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CheckInAuthModule {
    @Binds
    @Singleton
    abstract fun bindCheckInAuthRepository(impl: CheckInAuthRepositoryImpl): CheckInAuthRepository
}
