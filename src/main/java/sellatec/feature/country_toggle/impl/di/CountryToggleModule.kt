/*
 * Tells Hilt to supply CountryToggleRepositoryImpl wherever CountryToggleRepository is injected,
 * from the app-wide singleton component.
 */
package sellatec.feature.country_toggle.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.country_toggle.impl.data.CountryToggleRepositoryImpl

/**
 * Binds CountryToggleRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CountryToggleModule {
    @Binds
    @Singleton
    abstract fun bindCountryToggleRepository(impl: CountryToggleRepositoryImpl): CountryToggleRepository
}
