/*
 * Hooks the e-agreement repository into Hilt's app-wide component. Because of @Singleton, every
 * consumer gets one EAgreementRepositoryImpl and so sees the same agreementCards flow.
 */
package sellatec.feature.e_agreement.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.e_agreement.api.domain.EAgreementRepository
import sellatec.feature.e_agreement.impl.data.EAgreementRepositoryImpl

/**
 * Binds EAgreementRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class EAgreementModule {
    /**
     * Hilt must be able to construct EAgreementRepositoryImpl itself for this binding to resolve.
     */
    @Binds
    @Singleton
    abstract fun bindEAgreementRepository(impl: EAgreementRepositoryImpl): EAgreementRepository
}
