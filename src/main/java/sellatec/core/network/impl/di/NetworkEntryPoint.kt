/*
 * Exposes the singleton OkHttpClient to code that cannot receive it by constructor injection.
 */
package sellatec.core.network.impl.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NetworkEntryPoint {
    val okHttpClient: OkHttpClient
}
