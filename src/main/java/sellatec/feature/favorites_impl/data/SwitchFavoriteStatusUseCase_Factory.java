package sellatec.feature.favorites_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider for SwitchFavoriteStatusUseCase. Dagger rewrites this file on each
 * build, so edits here do not last.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwitchFavoriteStatusUseCase_Factory implements Factory<SwitchFavoriteStatusUseCase> {
    @Override // javax.inject.Provider
    public final SwitchFavoriteStatusUseCase get() {
        throw null;
    }
}
