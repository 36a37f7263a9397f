package sellatec.feature.check_app_version.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider; get() is called each time an UpdateAppViewModel is requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAppViewModel_Factory implements Factory<UpdateAppViewModel> {
    @Override // javax.inject.Provider
    public final UpdateAppViewModel get() {
        throw null;
    }
}
