package sellatec.feature.coffee_snippet.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holder for the two Hilt modules registered for CoffeeSnippetViewModel.
 */
@OriginatingElement
public final class CoffeeSnippetViewModel_HiltModules {
    @InstallIn
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }
}
