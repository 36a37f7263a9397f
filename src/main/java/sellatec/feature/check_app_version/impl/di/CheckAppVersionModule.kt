/*
 * Registers the version repository with Hilt, so anything that asks for CheckAppVersionRepository
 * receives CheckAppVersionRepositoryImpl.
 */
package sellatec.feature.check_app_version.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.check_app_version.api.domain.CheckAppVersionRepository
import sellatec.feature.check_app_version.impl.data.CheckAppVersionRepositoryImpl

@InstallIn(SingletonComponent::class)
@Module
internal abstract class CheckAppVersionModule {
    /**
     * With Singleton scope in SingletonComponent, one repository instance is shared for the
     * application's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindCheckAppVersionRepository(impl: CheckAppVersionRepositoryImpl): CheckAppVersionRepository
}
