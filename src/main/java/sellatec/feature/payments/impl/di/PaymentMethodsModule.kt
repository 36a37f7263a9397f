package sellatec.feature.payments.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so its bindings live app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentMethodsModule {

}
