package sellatec.feature.main.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component, declaring no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MainModule
