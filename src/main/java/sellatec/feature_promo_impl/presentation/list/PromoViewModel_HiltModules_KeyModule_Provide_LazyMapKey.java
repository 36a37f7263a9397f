package sellatec.feature_promo_impl.presentation.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the KeyModule provide entry; the key is fixed at 0.
 */
@IdentifierNameString()
@DaggerGenerated
public final class PromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static final int key = 0;
}
