/*
 * Binds PaymentMethodsRepositoryImpl as the app-wide PaymentMethodsRepository, scoped as a
 * singleton, so every injection shares one instance.
 */
package sellatec.feature.payments.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.payments.api.domain.PaymentMethodsRepository
import sellatec.feature.payments.impl.data.PaymentMethodsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentMethodsModule {
    @Binds
    @Singleton
    abstract fun bindPaymentMethodsRepository(impl: PaymentMethodsRepositoryImpl): PaymentMethodsRepository
}
