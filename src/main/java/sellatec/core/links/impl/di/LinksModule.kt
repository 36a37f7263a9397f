package sellatec.core.links.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so bindings declared here are available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LinksModule
