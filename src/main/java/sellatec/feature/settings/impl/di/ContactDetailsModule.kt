/*
 * Tells Hilt to satisfy every ContactDetailsRepository dependency with
 * ContactDetailsRepositoryImpl. Hilt generates the binding from the abstract @Binds signature, so
 * Hilt must also be able to construct the implementation.
 */
package sellatec.feature.settings.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.settings.api.domain.ContactDetailsRepository
import sellatec.feature.settings.impl.data.ContactDetailsRepositoryImpl

/**
 * Binds ContactDetailsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ContactDetailsModule {
    @Binds
    @Singleton
    abstract fun bindContactDetailsRepository(impl: ContactDetailsRepositoryImpl): ContactDetailsRepository
}
