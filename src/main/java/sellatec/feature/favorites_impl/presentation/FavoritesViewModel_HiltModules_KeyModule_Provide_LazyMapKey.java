package sellatec.feature.favorites_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * IdentifierNameString marks KEY for the shrinker, which keeps the provide key in step with
 * renamed classes.
 */
@IdentifierNameString
@DaggerGenerated
public final class FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
