/*
 * Hilt module installed in SingletonComponent, so this binding lives as long as the
 * application-wide component.
 */
package sellatec.feature.service_error_handler_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.service_error_handler_api.domain.ServiceErrorHandlerRepository
import sellatec.feature.service_error_handler_impl.data.ServiceErrorHandlerRepositoryImpl

/**
 * Binds ServiceErrorHandlerRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ServiceErrorHandlerModule {
    /**
     * No body is needed because Dagger generates the wiring; the implementation must be something
     * Dagger can construct itself.
     */
    @Binds
    @Singleton
    abstract fun bindServiceErrorHandlerRepository(impl: ServiceErrorHandlerRepositoryImpl): ServiceErrorHandlerRepository
}
