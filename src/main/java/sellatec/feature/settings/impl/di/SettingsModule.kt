package sellatec.feature.settings.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.settings.api.domain.SettingsRepository
import sellatec.feature.settings.impl.data.SettingsRepositoryImpl

/**
 * Binds SettingsRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModule {
    @Binds
    @Singleton
    abstract fun bindSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository
}
