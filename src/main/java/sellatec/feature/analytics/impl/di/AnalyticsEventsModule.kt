package sellatec.feature.analytics.impl.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract so Dagger never instantiates it; bindings belong here as abstract methods.
 */
@InstallIn
@Module
abstract class AnalyticsEventsModule
