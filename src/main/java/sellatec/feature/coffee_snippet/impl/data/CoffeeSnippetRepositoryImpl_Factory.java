package sellatec.feature.coffee_snippet.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider; get() is called each time a CoffeeSnippetRepositoryImpl is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoffeeSnippetRepositoryImpl_Factory implements Factory<CoffeeSnippetRepositoryImpl> {
    @Override // javax.inject.Provider
    public final CoffeeSnippetRepositoryImpl get() {
        throw null;
    }
}
