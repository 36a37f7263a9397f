package sellatec.feature.rating.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings of its own. Hilt installs it in the application-wide singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RatingModule
