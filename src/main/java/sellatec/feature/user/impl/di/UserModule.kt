package sellatec.feature.user.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but it declares no bindings yet.
 */
@InstallIn(SingletonComponent::class)
@Module
public abstract class UserModule {
}
