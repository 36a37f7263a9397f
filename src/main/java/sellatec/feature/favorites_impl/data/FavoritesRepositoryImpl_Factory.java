package sellatec.feature.favorites_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider for FavoritesRepositoryImpl. Dagger rewrites this file on each build,
 * so edits here do not last.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
    @Override // javax.inject.Provider
    public final FavoritesRepositoryImpl get() {
        throw null;
    }
}
