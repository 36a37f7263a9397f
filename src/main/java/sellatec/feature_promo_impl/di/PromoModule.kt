package sellatec.feature_promo_impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.promo.domain.PromoRepository
import sellatec.feature_promo_impl.data.PromoRepositoryImpl

/**
 * Binds PromoRepository to its implementation, one instance for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class PromoModule {
    @Binds
    @Singleton
    abstract fun bindPromoRepository(impl: PromoRepositoryImpl): PromoRepository
}
