package sellatec.feature.coffee_snippet.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider; get() is called each time a CoffeeSnippetViewModel is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoffeeSnippetViewModel_Factory implements Factory<CoffeeSnippetViewModel> {
    @Override // javax.inject.Provider
    public final CoffeeSnippetViewModel get() {
        throw null;
    }
}
