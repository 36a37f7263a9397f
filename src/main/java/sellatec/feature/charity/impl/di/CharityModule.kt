package sellatec.feature.charity.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Bindings installed here live in the activity-retained scope, so they survive configuration
 * changes.
 */
@InstallIn(ActivityRetainedComponent::class)
@Module
internal abstract class CharityModule {

}
