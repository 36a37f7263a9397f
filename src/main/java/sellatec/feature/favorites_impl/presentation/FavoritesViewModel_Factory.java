package sellatec.feature.favorites_impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider for FavoritesViewModel. Dagger rewrites this file on each build, so
 * edits here do not last.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
    @Override // javax.inject.Provider
    public final FavoritesViewModel get() {
        throw null;
    }
}
