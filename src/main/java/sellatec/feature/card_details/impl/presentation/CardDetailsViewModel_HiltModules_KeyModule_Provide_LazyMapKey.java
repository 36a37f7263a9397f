package sellatec.feature.card_details.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key class for the lazy ViewModel map; ID is always 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class CardDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int ID = 0;
}
