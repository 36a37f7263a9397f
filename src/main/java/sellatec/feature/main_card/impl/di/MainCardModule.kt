package sellatec.feature.main_card.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so any bindings declared here live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MainCardModule
