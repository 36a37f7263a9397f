package sellatec.feature_promo_impl.presentation.redesign.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding for PromoDetailsViewModel, used to obtain instances for injection.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PromoDetailsViewModel_Factory implements Factory<PromoDetailsViewModel> {

    @Override()
    public final PromoDetailsViewModel get() {
        throw null;
    }
}
