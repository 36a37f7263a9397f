/*
 * Tells Hilt which class to build wherever PromoCodesDataSource is injected.
 */
package sellatec.feature.promocodes.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.promocodes.api.domain.PromoCodesDataSource
import sellatec.feature.promocodes.impl.data.PromoCodesDataSourceImpl

/**
 * Binds PromoCodesDataSource to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PromoCodesModule {
    @Binds
    @Singleton
    abstract fun bindPromoCodesDataSource(impl: PromoCodesDataSourceImpl): PromoCodesDataSource
}
