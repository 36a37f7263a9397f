package sellatec.feature.cards.impl.presentation.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Its only member is the constant keyId, fixed at 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class BurningPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int keyId = 0;
}
