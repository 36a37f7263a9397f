package sellatec.feature.save_forest.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; it only installs the module into the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SaveForestModule
