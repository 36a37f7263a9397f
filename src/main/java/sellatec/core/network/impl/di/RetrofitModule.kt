package sellatec.core.network.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Any bindings added here would be shared across SingletonComponent.
 */
@Module
@InstallIn([SingletonComponent::class])
class RetrofitModule {

}
