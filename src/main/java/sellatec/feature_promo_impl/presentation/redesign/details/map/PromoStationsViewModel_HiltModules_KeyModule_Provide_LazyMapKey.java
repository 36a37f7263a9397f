package sellatec.feature_promo_impl.presentation.redesign.details.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the KeyModule provide entry; the key is fixed at 0.
 */
@IdentifierNameString()
@DaggerGenerated
public final class PromoStationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int key = 0;
}
