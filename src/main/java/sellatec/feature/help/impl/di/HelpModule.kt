package sellatec.feature.help.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.help.api.domain.HelpRepository
import sellatec.feature.help.impl.data.HelpRepositoryImpl

/**
 * Binds HelpRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HelpModule {
    @Binds
    @Singleton
    abstract fun bindHelpRepository(impl: HelpRepositoryImpl): HelpRepository
}
