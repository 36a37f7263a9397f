package sellatec.core.data_store.impl.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so any binding added here lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    companion object {

    }
}
