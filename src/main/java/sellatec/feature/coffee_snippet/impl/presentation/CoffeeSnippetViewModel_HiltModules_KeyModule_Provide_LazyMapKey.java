package sellatec.feature.coffee_snippet.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker class naming the key-module map key for CoffeeSnippetViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class CoffeeSnippetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
