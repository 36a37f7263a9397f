package sellatec.feature.favorites_impl.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules for FavoritesViewModel: BindsModule for the binding and KeyModule for
 * its key.
 */
@OriginatingElement
public final class FavoritesViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
