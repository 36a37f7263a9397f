package sellatec.feature.change.password.card.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and is installed in the application-wide SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ChangePasswordCardModule {

}
