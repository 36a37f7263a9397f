package sellatec.feature.mts.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and is installed in the app-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MtsModule
