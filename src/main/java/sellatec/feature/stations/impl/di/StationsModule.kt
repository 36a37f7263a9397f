package sellatec.feature.stations.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no provider or binding methods, so it adds nothing to the graph.
 */
@Module()
@InstallIn()
abstract class StationsModule
