package sellatec.feature.cards.impl.presentation.forecast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Like the binds key class, its only member is keyId, fixed at 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class BurningPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyId = 0;
}
