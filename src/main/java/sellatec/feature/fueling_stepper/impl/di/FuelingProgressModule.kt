package sellatec.feature.fueling_stepper.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component; it has no members, so it adds no bindings of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FuelingProgressModule
