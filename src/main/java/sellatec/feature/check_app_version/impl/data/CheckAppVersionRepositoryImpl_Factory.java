package sellatec.feature.check_app_version.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider; get() is called each time a CheckAppVersionRepositoryImpl is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckAppVersionRepositoryImpl_Factory implements Factory<CheckAppVersionRepositoryImpl> {
    @Override // javax.inject.Provider
    public final CheckAppVersionRepositoryImpl get() {
        throw null;
    }
}
