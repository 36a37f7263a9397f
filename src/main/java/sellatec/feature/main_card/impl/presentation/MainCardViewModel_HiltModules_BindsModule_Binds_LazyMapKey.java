package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map-key holder for the view-model binding; its key is handled as a class name.
 */
@DaggerGenerated
@IdentifierNameString
public final class MainCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKey = 0;
}
