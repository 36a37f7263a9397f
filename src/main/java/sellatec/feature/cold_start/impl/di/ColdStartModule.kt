package sellatec.feature.cold_start.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module with no bindings, so ColdStartRepositoryImpl is not provided from here.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ColdStartModule {

}
