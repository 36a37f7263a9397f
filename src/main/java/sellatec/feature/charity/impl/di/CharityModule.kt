/*
 * Binds CharityRepositoryImpl as the CharityRepository that Hilt injects, with one instance kept
 * per activity-retained component so it outlives configuration changes.
 */
package sellatec.feature.charity.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import sellatec.feature.charity.api.domain.CharityRepository
import sellatec.feature.charity.impl.data.CharityRepositoryImpl

@InstallIn(ActivityRetainedComponent::class)
@Module
internal abstract class CharityModule {
    @Binds
    abstract fun bindCharityRepository(impl: CharityRepositoryImpl): CharityRepository
}
