package sellatec.feature.coupons_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.coupons.domain.CouponsRepository
import sellatec.feature.coupons_impl.data.CouponsRepositoryImpl

/**
 * Binds CouponsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CouponsModule {
    @Binds
    @Singleton
    abstract fun bindCouponsRepository(impl: CouponsRepositoryImpl): CouponsRepository
}
