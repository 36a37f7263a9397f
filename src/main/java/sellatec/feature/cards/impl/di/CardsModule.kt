package sellatec.feature.cards.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so its bindings are available only to ViewModel injection.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class CardsModule
