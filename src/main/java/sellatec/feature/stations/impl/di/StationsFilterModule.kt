package sellatec.feature.stations.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * An abstract class with no members, so it adds no bindings.
 */
@Module()
@InstallIn()
abstract class StationsFilterModule
