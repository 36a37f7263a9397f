package sellatec.feature.country_toggle.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract and empty, so it adds no bindings to the graph.
 */
@Module
@InstallIn
abstract class CountryToggleModule
