package sellatec.feature.map_impl.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

/**
 * Installed in both fragment and activity components; declares no bindings.
 */
@Module
@InstallIn(FragmentComponent::class, ActivityComponent::class)
class MapYandexModule
