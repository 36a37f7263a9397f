package sellatec.feature.check_in_auth.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider; get() is called each time a CheckInAuthRepositoryImpl is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckInAuthRepositoryImpl_Factory implements Factory<CheckInAuthRepositoryImpl> {
    @Override // javax.inject.Provider
    public final CheckInAuthRepositoryImpl get() {
        throw null;
    }
}
