package sellatec.feature.check_app_version.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so its bindings live as long as the app.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class CheckAppVersionModule
