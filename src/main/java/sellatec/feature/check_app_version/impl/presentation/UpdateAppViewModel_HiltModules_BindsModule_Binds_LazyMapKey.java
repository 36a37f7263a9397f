package sellatec.feature.check_app_version.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker class naming the map key for UpdateAppViewModel's binding.
 */
@IdentifierNameString
@DaggerGenerated
public final class UpdateAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY = 0;
}
