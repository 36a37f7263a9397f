package sellatec.feature.coffee_snippet.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker class naming the map key for CoffeeSnippetViewModel's binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class CoffeeSnippetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
