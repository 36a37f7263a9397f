package sellatec.feature.main_banner.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map-key holder for the key module's entry; its key is handled as a class name.
 */
@DaggerGenerated
@IdentifierNameString
public final class MainBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKey = 0;
}
