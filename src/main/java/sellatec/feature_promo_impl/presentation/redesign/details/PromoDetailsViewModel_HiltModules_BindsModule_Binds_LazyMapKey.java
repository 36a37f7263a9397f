package sellatec.feature_promo_impl.presentation.redesign.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the Binds entry; the key constant is fixed at 0.
 */
@IdentifierNameString()
@DaggerGenerated
public final class PromoDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static final int key = 0;
}
