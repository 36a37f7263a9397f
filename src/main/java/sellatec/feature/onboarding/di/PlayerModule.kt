package sellatec.feature.onboarding.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Declares no bindings. Anything added here lives only as long as the ViewModel that requests it.
 */
@InstallIn(ViewModelComponent::class)
@Module
class PlayerModule {
}
