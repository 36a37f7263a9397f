package sellatec.feature.check_app_version.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker class naming the key-module map key for UpdateAppViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class UpdateAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
