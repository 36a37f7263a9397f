package sellatec.feature.payment.impl.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.payment.api.PaymentRepository
import sellatec.feature.payment.impl.data.PaymentRepositoryImpl

/**
 * It is installed in SingletonComponent, so the binding here lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class PaymentModule {
    @Binds
    @Singleton
    abstract fun bindPaymentRepository(impl: PaymentRepositoryImpl): PaymentRepository
}
