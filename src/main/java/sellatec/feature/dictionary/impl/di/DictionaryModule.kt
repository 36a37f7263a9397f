/*
 * A Hilt module that registers the dictionary repository binding in the app-wide singleton
 * component.
 */
package sellatec.feature.dictionary.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.dictionary.api.domain.DictionaryRepository
import sellatec.feature.dictionary.impl.data.DictionaryRepositoryImpl

/**
 * Binds DictionaryRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DictionaryModule {
    /**
     * Dagger supplies the impl argument from its own graph, so the method needs no body.
     */
    @Binds
    @Singleton
    abstract fun bindDictionaryRepository(impl: DictionaryRepositoryImpl): DictionaryRepository
}
