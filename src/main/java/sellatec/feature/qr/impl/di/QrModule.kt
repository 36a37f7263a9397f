package sellatec.feature.qr.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Declares no bindings; anything added here is scoped to ActivityComponent.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class QrModule
