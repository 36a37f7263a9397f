/*
 * Exposes the singleton DataStoreSource so code that Hilt does not inject can fetch it from the
 * application component.
 */
package sellatec.core.data_store.impl.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sellatec.core.data_store.impl.data.DataStoreSource

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataStoreEntryPoint {
    fun getDataStoreSource(): DataStoreSource
}
