/*
 * Registers a Hilt binding in the application-wide component, so injecting CoffeeSnippetRepository
 * yields CoffeeSnippetRepositoryImpl, which Hilt must be able to construct itself.
 */
package sellatec.feature.coffee_snippet.impl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sellatec.feature.coffee_snippet.api.domain.CoffeeSnippetRepository
import sellatec.feature.coffee_snippet.impl.data.CoffeeSnippetRepositoryImpl

/**
 * Binds CoffeeSnippetRepository to its implementation, one instance for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CoffeeSnippetModule {
    @Binds
    @Singleton
    abstract fun bindCoffeeSnippetRepository(impl: CoffeeSnippetRepositoryImpl): CoffeeSnippetRepository
}
