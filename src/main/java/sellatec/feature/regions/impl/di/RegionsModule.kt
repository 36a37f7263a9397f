package sellatec.feature.regions.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and is installed for the whole application lifetime.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RegionsModule
